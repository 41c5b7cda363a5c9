/*
 * Shows a numbered card that turns about its vertical axis from front to back, animated by a tap
 * or flip, or at once by flipImmediate. It uses the same steps as FlipCardView over its own
 * layout. The view itself rotates while an update listener swaps the visible face past the edge.
 * isFlipped stops a second turn, and revealCallbackFired keeps onFlipReveal to one call until
 * reset or rebindCallback clears it.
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
 * V2 翻牌卡片 — 点击翻转 + 编号 + 专属 v2 布局
 * 与 FlipCardView 逻辑相同，使用 layout_flip_card_v2 布局
 */
class FlipCardViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val frontView: View
    private val backView: View
    private val tvCardNumber: TextView
    private val tvFrontMain: TextView
    private val tvFrontSub: TextView
    private val tvBackName: TextView
    private val tvBackReward: TextView

    var isFlipped = false
        private set
    /**
     * Set by flip's end listener or by flipImmediate and cleared by reset and rebindCallback; it
     * keeps onFlipReveal to one call per turn.
     */
    private var revealCallbackFired = false

    /** 翻牌完成回调（只触发一次） */
    var onFlipReveal: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_flip_card_v2, this, true)
        frontView = findViewById(R.id.flipFront)
        backView = findViewById(R.id.flipBack)
        tvCardNumber = findViewById(R.id.tvCardNumber)
        tvFrontMain = findViewById(R.id.tvFrontMain)
        tvFrontSub = findViewById(R.id.tvFrontSub)
        tvBackName = findViewById(R.id.tvBackName)
        tvBackReward = findViewById(R.id.tvBackReward)

        var initFront = "翻一翻"
        var initFrontSub = "点我翻"
        if (attrs != null) {
            // Reads the FlipCardView attribute set, so both cards accept the same frontText and
            // frontSubText attributes; a null result keeps the default.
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

        frontView.visibility = View.VISIBLE
        backView.visibility = View.GONE
        rotationY = 0f

        setCameraDistance()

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
        // Scaled by density, so a density of 3.0 gives 8000 × 3.0 = 24000; onSizeChanged applies
        // it again.
        cameraDistance = 8000 * scale
    }

    /** 设置卡片编号 */
    fun setCardNumber(num: String) {
        // init never sets this view, so its text is whatever the layout gives until this is
        // called.
        tvCardNumber.text = num
    }

    /**
     * When sub is omitted, the current subtitle is read at call time and written back unchanged.
     */
    fun setFrontText(main: String, sub: String = tvFrontSub.text.toString()) {
        tvFrontMain.text = main
        tvFrontSub.text = sub
    }

    /**
     * background is a resource id and is applied to the back face only.
     */
    fun setReward(name: String, reward: String, background: Int) {
        tvBackName.text = name
        tvBackReward.text = reward
        backView.setBackgroundResource(background)
    }

    fun flip() {
        if (isFlipped) return
        // Set at once, so a tap during the turn starts no second animator.
        isFlipped = true
        val animator = ObjectAnimator.ofFloat(this, "rotationY", 0f, 180f).apply {
            duration = 520
            interpolator = AccelerateDecelerateInterpolator()
        }
        animator.addUpdateListener { anim ->
            val angle = anim.animatedValue as Float
            // Past 90 degrees the card is edge-on, so the swap is unseen, and the visibility test
            // lets it run on one frame. Turning the back by 180 cancels the parent's 180, so its
            // text is not mirrored.
            if (angle > 90f && frontView.visibility == View.VISIBLE) {
                frontView.visibility = View.GONE
                backView.visibility = View.VISIBLE
                backView.rotationY = 180f
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Runs once the turn ends, by which time the back face is showing.
                if (!revealCallbackFired) {
                    revealCallbackFired = true
                    onFlipReveal?.invoke()
                }
            }
        })
        animator.start()
    }

    /** 无动画直接翻到反面 */
    fun flipImmediate() {
        if (isFlipped) return
        // Jumps to the end state of flip with no animator and calls onFlipReveal before returning;
        // it does nothing once a turn has begun.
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

    /**
     * Restores the start state and clears both flags, so a tap can turn the card again and
     * onFlipReveal may fire once more.
     */
    fun reset() {
        rotationY = 0f
        frontView.visibility = View.VISIBLE
        backView.visibility = View.GONE
        backView.rotationY = 0f
        isFlipped = false
        revealCallbackFired = false
        isClickable = true
    }

    /** 重新绑定回调，允许再次触发 onFlipReveal */
    fun rebindCallback(block: () -> Unit) {
        // isFlipped is left as is, so on a turned card the new block runs only after reset and
        // another turn.
        onFlipReveal = block
        revealCallbackFired = false
    }
}
