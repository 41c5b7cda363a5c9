package com.fensavel.constellation.effects

import android.view.View

/**
 * 为视图创建粒子系统，并跟踪视图的附加状态
 */
fun View.attachParticleSystem(): ParticleSystem {
    val particleSystem = ParticleSystem()
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        // Starts false even if the view is already attached. Only later attach events change it.
        private var isAttached = false

        override fun onViewAttachedToWindow(v: View) {
            isAttached = true
        }

        override fun onViewDetachedFromWindow(v: View) {
            isAttached = false
        }
    })
    return particleSystem
}
