package com.fensavel.constellation.effects

import android.graphics.Canvas

/**
 * 粒子渲染器
 * 负责将不同类型的粒子渲染到画布上
 */
interface ParticleRenderer {
    /**
     * 渲染粒子
     * @param canvas 画布
     * @param particle 粒子数据
     * @param progress 生命进度
     */
    fun render(canvas: Canvas, particle: Particle, progress: Float)
}
