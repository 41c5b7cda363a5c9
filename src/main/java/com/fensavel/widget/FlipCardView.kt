/*
 * Shows a card that turns about its vertical axis from a front face to a back face, animated by a
 * tap or by flip, or at once by flipImmediate. Both faces come from one inflated layout. The whole
 * view rotates, and a visibility swap at the edge decides which face is drawn. isFlipped blocks a
 * repeat turn, and revealCallbackFired lets onFlipReveal run at most once until reset or
 * rebindCallback clears it.
 */
package com.fensavel.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.fensavel.R

/**
 * 翻牌卡片 — 正面 / 反面 View 互换 + ObjectAnimator rotationY 实现
 *
 * 点击后翻转到反面，展示奖品名称和奖励。
 * 单卡 + 一次点击即可触发翻转（不需要重复点击）。
 */
class FlipCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val frontView: View
    private val backView: View
    private val tvFrontMain: TextView
    private val tvFrontSub: TextView
    private val tvBackName: TextView
    private val tvBackReward: TextView

    var isFlipped = false
        private set
    /**
     * Guards onFlipReveal so it runs once per turn: flip's end listener and flipImmediate set it,
     * and reset and rebindCallback clear it.
     */
    private var revealCallbackFired = false

    /** 翻到反面完成后回调（只触发一次） */
    var onFlipReveal: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_flip_card, this, true)
        frontView = findViewById(R.id.flipFront)
        backView = findViewById(R.id.flipBack)
        tvFrontMain = findViewById(R.id.tvFrontMain)
        tvFrontSub = findViewById(R.id.tvFrontSub)
        tvBackName = findViewById(R.id.tvBackName)
        tvBackReward = findViewById(R.id.tvBackReward)

        // 解析自定义属性，未设置时使用默认文案
        var initFront = "翻一翻"
        var initFrontSub = "点我翻"
        if (attrs != null) {
            // Attributes given in XML override the default front texts; a getString that yields
            // null keeps the default.
            val a = context.obtainStyledAttributes(attrs, R.styleable.FlipCardView)
            try {
                initFront = a.getString(R.styleable.FlipCardView_frontText) ?: initFront
                initFrontSub = a.getString(R.styleable.FlipCardView_frontSubText) ?: initFrontSub
            } finally {
                a.recycle()
            }
        }
        tvFrontMain.text = initFront
        tvFrontSub.text = initFrontSub

        // 正反面初始状态
        frontView.visibility = View.VISIBLE
        backView.visibility = View.GONE
        rotationY = 0f

        // 调整摄像机距离防止旋转时变形
        setCameraDistance()

        // 点击翻转
        isClickable = true
        isFocusable = true
        setOnClickListener { if (!isFlipped) flip() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setCameraDistance()
    }

    private fun setCameraDistance() {
        val scale = resources.displayMetrics.density
        // The distance scales with screen density, so density 2.0 gives 16000; onSizeChanged
        // applies it again.
        cameraDistance = 8000 * scale
    }

    // === 对外 API ===

    /** 设置正面内容（sub 默认保留当前副标题） */
    fun setFrontText(main: String, sub: String = tvFrontSub.text.toString()) {
        // The default for sub is read when the call is made, so setFrontText("x") changes only the
        // main line.
        tvFrontMain.text = main
        tvFrontSub.text = sub
    }

    /** 设置反面内容（翻牌后展示）：奖品名、奖励说明、背景 */
    fun setReward(name: String, reward: String, background: Int) {
        tvBackName.text = name
        tvBackReward.text = reward
        backView.setBackgroundResource(background)
    }

    /** 带动画翻转（用户点击时触发） */
    fun flip() {
        if (isFlipped) return
        // Set at once, so a tap during the turn starts no second animator.
        isFlipped = true
        // The accelerate-decelerate curve is symmetric, so the value passes 90 at about half of
        // the 520 ms, near 260 ms.
        val animator = ObjectAnimator.ofFloat(this, "rotationY", 0f, 180f).apply {
            duration = 520
            interpolator = AccelerateDecelerateInterpolator()
        }
        // 在 90°（竖直边缘）时切换正反面，避免出现同屏叠显
        animator.addUpdateListener { anim ->
            val angle = anim.animatedValue as Float
            // The visibility check lets the swap run on one frame only. The back gets its own 180
            // rotation so that, with the parent also at 180, its content reads unmirrored.
            if (angle > 90f && frontView.visibility == View.VISIBLE) {
                frontView.visibility = View.GONE
                backView.visibility = View.VISIBLE
                backView.rotationY = 180f
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!revealCallbackFired) {
                    revealCallbackFired = true
                    onFlipReveal?.invoke()
                }
            }
        })
        animator.start()
    }

    /** 无动画直接展示反面 */
    fun flipImmediate() {
        if (isFlipped) return
        // Puts the view straight into the state flip ends in and calls onFlipReveal synchronously,
        // before returning.
        rotationY = 180f
        frontView.visibility = View.GONE
        backView.visibility = View.VISIBLE
        backView.rotationY = 180f
        isFlipped = true
        if (!revealCallbackFired) {
            revealCallbackFired = true
            onFlipReveal?.invoke()
        }
    }

    /** 重置为正面 */
    fun reset() {
        // Undoes the end state of flip and clears both flags, so the next tap turns the card again
        // and onFlipReveal may run once more.
        rotationY = 0f
        frontView.visibility = View.VISIBLE
        backView.visibility = View.GONE
        backView.rotationY = 0f
        isFlipped = false
        revealCallbackFired = false
        isClickable = true
    }

    /** 重置回调状态，允许重新触发 onFlipReveal */
    fun rebindCallback(block: () -> Unit) {
        // isFlipped is left alone, so on a card already turned the new block runs only after reset
        // and another turn.
        onFlipReveal = block
        revealCallbackFired = false
    }
}
