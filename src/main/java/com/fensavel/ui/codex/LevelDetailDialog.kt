/*
 * Shows a popup with details for one level, created through the show helper in the companion
 * object. show stores the level, the consumed coins and the current level in the fragment's
 * arguments Bundle. onViewCreated reads them back to fill the chip, the name, the level number,
 * the coins still needed for the next level and the cumulative cost of this level. onCreateDialog
 * removes the title bar. onStart widens the window and clears its background.
 */
package com.fensavel.ui.codex

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fensavel.R
import com.fensavel.config.LevelConfig
import com.fensavel.ui.widget.GlassButton
import com.fensavel.ui.widget.GlassTextView
import com.fensavel.ui.widget.LevelChipView

class LevelDetailDialog : DialogFragment() {

    companion object {
        /**
         * Used as the fragment tag when the dialog is added to the FragmentManager.
         */
        private const val TAG = "LevelDetailDialog"
        private const val ARG_LEVEL = "level"
        private const val ARG_CONSUMED = "consumed"
        private const val ARG_CURRENT = "current"

        /**
         * Passes values through arguments rather than fields, because the framework keeps
         * arguments when it recreates the fragment.
         */
        fun show(
            fm: FragmentManager,
            level: Int,
            consumed: Long,
            currentLevel: Int
        ) {
            val dialog = LevelDetailDialog()
            val args = Bundle()
            args.putInt(ARG_LEVEL, level)
            args.putLong(ARG_CONSUMED, consumed)
            args.putInt(ARG_CURRENT, currentLevel)
            dialog.arguments = args
            dialog.show(fm, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Called here, before any content view is attached, because window features must be
        // requested before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_level_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fallbacks apply only when arguments is null. A missing key with arguments present
        // yields Bundle's default of 0.
        val level = arguments?.getInt(ARG_LEVEL) ?: 1
        val consumed = arguments?.getLong(ARG_CONSUMED) ?: 0L
        val currentLevel = arguments?.getInt(ARG_CURRENT) ?: 1

        val colorInt = LevelConfig.getColorPair(level).first

        // 徽章
        val chip = view.findViewById<LevelChipView>(R.id.levelChipBig)
        // Same unlock rule as the grid: a level counts as unlocked when it is at or below the
        // current level.
        chip.setLevel(level, level <= currentLevel)
        // Enlarges the chip for the dialog compared with the grid cell.
        chip.setChipScale(3f)

        // 等级名
        val glassBigName = view.findViewById<GlassTextView>(R.id.glassBigName)
        glassBigName.text = LevelConfig.LEVEL_LABELS[level] ?: "?"
        glassBigName.setTextSizeSp(18f)
        glassBigName.setBold(true)
        glassBigName.setGlassColor(colorInt)

        val glassBigLevel = view.findViewById<GlassTextView>(R.id.glassBigLevel)
        glassBigLevel.text = "Lv.$level"
        glassBigLevel.setTextSizeSp(28f)
        glassBigLevel.setBold(true)
        glassBigLevel.setGlassColor(colorInt)

        // 进度/状态
        if (level >= LevelConfig.MAX_LEVEL) {
            view.findViewById<TextView>(R.id.tvDetailProgressLabel).text = "已满级"
            view.findViewById<TextView>(R.id.tvDetailProgress).text = "MAX"
        } else {
            // LEVEL_EXP_COST is used as the cumulative consumption at which a level begins.
            // Missing entries count as 0.
            val nextLevelExp = LevelConfig.LEVEL_EXP_COST[level + 1] ?: 0L
            val levelExp = LevelConfig.LEVEL_EXP_COST[level] ?: 0L
            // Example: cost[level]=100 and cost[level+1]=300 give levelNeed 200. With consumed
            // 250, progress is 150 and 50 remains.
            val levelNeed = nextLevelExp - levelExp
            // Clamped to 0, so a locked level whose threshold is above consumed shows the full
            // levelNeed as remaining.
            val myProgress = (consumed - levelExp).coerceAtLeast(0L)
            // Clamped to 0 when consumed has passed the next threshold, as it does for levels
            // already completed.
            val remaining = (levelNeed - myProgress).coerceAtLeast(0L)
            view.findViewById<TextView>(R.id.tvDetailProgress).text =
                LevelConfig.formatCoins(remaining)
        }

        // 累计激励
        val totalCost = LevelConfig.LEVEL_EXP_COST[level] ?: 0L
        // Shows this level's own cumulative cost in the exact formatter, not the next level's.
        view.findViewById<TextView>(R.id.tvDetailTotalConsume).text =
            LevelConfig.formatCoinsExact(totalCost)

        // 关闭按钮: 玻璃风格文字按钮
        val btnCloseGlass = view.findViewById<GlassButton>(R.id.btnCloseGlass)
        btnCloseGlass.text = "关闭"
        btnCloseGlass.setGlassColor(colorInt)
        // The bottom button and the top button both just dismiss the dialog.
        btnCloseGlass.setOnClickListener { dismiss() }

        // 顶部关闭按钮
        view.findViewById<View>(R.id.btnCloseTop).setOnClickListener { dismiss() }
    }

    /**
     * Sized in onStart because the dialog's window exists by then and is about to show.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            // Takes 92% of the screen width in pixels, and the height follows the content.
            setLayout(
                (resources.displayMetrics.widthPixels * 0.92f).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // The transparent window background lets the layout's own background define the
            // dialog's shape.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
