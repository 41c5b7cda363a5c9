/*
 * Shows a wooden-fish screen where each tap on the image is counted as a knock. Every knock goes
 * through GameManager.onKnock, and its result decides which floating texts appear. After that the
 * screen refreshes today's click count, the quota bar and the activity's top bar. The view fields
 * are lateinit and bound in onViewCreated, so the click handler and the update methods rely on
 * that binding having run. onResume asks GameManager for the daily reset check before redrawing.
 */
package com.fensavel.ui.gongde

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fensavel.MainActivity
import com.fensavel.R
import com.fensavel.core.GameManager
import kotlin.random.Random

/**
 * 功德殿：敲击木鱼
 */
class GongdeFragment : Fragment() {

    private lateinit var ivMuyu: ImageView
    private lateinit var tvToday: TextView
    private lateinit var tvGongdeQuota: TextView
    private lateinit var pbGongdeQuota: ProgressBar
    private lateinit var floatLayer: FrameLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_gongde, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivMuyu = view.findViewById(R.id.ivMuyu)
        tvToday = view.findViewById(R.id.tvTodayClick)
        tvGongdeQuota = view.findViewById(R.id.tvGongdeQuota)
        pbGongdeQuota = view.findViewById(R.id.pbGongdeQuota)
        floatLayer = view.findViewById(R.id.floatLayer)

        (activity as? MainActivity)?.refreshTopBar()

        // The listener is attached only after all views are bound, because onKnock and spawnFloat
        // read ivMuyu and floatLayer.
        ivMuyu.setOnClickListener { onKnock() }
        updateToday()
        updateQuota()
    }

    override fun onResume() {
        super.onResume()
        // The reset check runs before the counts are read, so returning to the screen after the
        // reset time shows fresh values.
        GameManager.checkAndResetDaily()
        updateToday()
        updateQuota()
    }

    private fun onKnock() {
        // 木鱼形变反馈
        ivMuyu.animate().scaleX(0.9f).scaleY(0.9f).setDuration(60)
            .withEndAction {
                // Restores full size once the 60 ms shrink ends, giving a 180 ms press bounce.
                ivMuyu.animate().scaleX(1f).scaleY(1f).setDuration(120).start()
            }.start()

        // A non-null comboToast adds a large float and the activity's combo display. The limited
        // flag adds a third float about the reset.
        val r = GameManager.onKnock()
        spawnFloat(r.floatText, r.bigFloat)
        r.comboToast?.let { spawnFloat(it, true) }
        if (r.comboToast != null) (activity as? MainActivity)?.showComboTransient()
        if (r.limited) spawnFloat("明日凌晨 2 点重置", true)
        updateToday()
        updateQuota()
        (activity as? MainActivity)?.refreshTopBar()
    }

    private fun updateToday() {
        tvToday.text = "今日敲击 ${GameManager.player.todayClick}"
    }

    /** 进度条 + 状态文案 */
    private fun updateQuota() {
        // Destructured by position: gained, limit, remain.
        val (gained, limit, remain) = GameManager.getGongdeQuota()
        tvGongdeQuota.text = "可获得 $limit / 已获得 $gained"
        // The max is set before the progress, since ProgressBar clamps progress to the current
        // max.
        pbGongdeQuota.max = limit
        pbGongdeQuota.progress = gained
        // 「快用完」= 剩余额度 ≤ 总额度 1/5，给出预警色；用完时显示「明日重置」
        if (gained >= limit) {
            tvGongdeQuota.text = "可获得 $limit / 已获得 $gained（明日 2 点重置）"
            pbGongdeQuota.progressTintList = ColorStateList.valueOf(
                requireContext().getColor(R.color.award_thanks))
        } else if (remain <= limit / 5) {
            // limit / 5 uses integer division. With limit 100, a remain of 20 gets the warning
            // tint and 21 does not. With limit 4 the threshold is 0.
            pbGongdeQuota.progressTintList = ColorStateList.valueOf(
                requireContext().getColor(R.color.award_small))
        } else {
            pbGongdeQuota.progressTintList = ColorStateList.valueOf(
                requireContext().getColor(R.color.award_giant))
        }
    }

    /** 飘字：在木鱼上方生成 TextView，向上飘 + 渐变消失，动画结束移除 */
    private fun spawnFloat(text: String, big: Boolean = false) {
        val tv = TextView(requireContext()).apply {
            this.text = text
            setTextColor(if (big) requireContext().getColor(R.color.award_giant)
                         else requireContext().getColor(R.color.ink))
            textSize = if (big) 18f else 14f
            setTypeface(typeface, android.graphics.Typeface.BOLD)
        }
        // size only shifts the text left of the fish's center by size × 1.5 px, which is 42 for
        // big and 30 for normal.
        val size = if (big) 28 else 20
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            // ivMuyu's x and y are used directly as margins inside floatLayer.
            leftMargin = (ivMuyu.x + ivMuyu.width / 2f - size * 1.5f).toInt()
            topMargin = (ivMuyu.y + ivMuyu.height / 2f - 80f).toInt()
        }
        tv.layoutParams = lp
        floatLayer.addView(tv)

        // Random horizontal drift between -40 and 40 px, both ends included.
        val dx = (-40..40).random(Random).toFloat()
        // Each float is removed from floatLayer when its animation ends, so repeated knocks don't
        // pile up child views.
        tv.animate()
            .translationXBy(dx)
            .translationYBy(-120f)
            .alpha(0f)
            .setDuration(900)
            .withEndAction { floatLayer.removeView(tv) }
            .start()
    }
}
