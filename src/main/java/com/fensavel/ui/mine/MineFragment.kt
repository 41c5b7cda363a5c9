/*
 * Shows the player's profile screen: asset counts, a level badge, progress toward the next level
 * and the number of used activation codes, plus rows that open dialogs, web pages or the level
 * codex. onViewCreated binds every view field and click handler, then calls refresh. onResume
 * calls refresh again, so values changed while the screen was away appear when it returns. refresh
 * reads GameManager.player and GameManager.level() and passes the level on to
 * refreshLevelProgress. onActivationChanged redraws only the activation row. All lateinit views
 * must be bound in onViewCreated before any refresh method runs.
 */
package com.fensavel.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fensavel.R
import com.fensavel.config.LevelConfig
import com.fensavel.core.GameManager
import com.fensavel.ui.codex.LevelCodexActivity
import com.fensavel.ui.widget.LevelChipView

/**
 * Implements ActivateChangeListener, so an activation change updates only the activation row's
 * subtitle instead of the whole screen.
 */
class MineFragment : Fragment(), ActivateChangeListener {

    /**
     * Every view below is lateinit and assigned in onViewCreated, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvName: TextView
    private lateinit var levelChip: LevelChipView
    private lateinit var tvLevelProgressLabel: TextView
    private lateinit var tvLevelProgressHint: TextView
    private lateinit var tvLevelProgressConsumed: TextView
    private lateinit var progressLevel: ProgressBar
    private lateinit var tvCoin: TextView
    private lateinit var tvGongde: TextView
    private lateinit var tvOpen: TextView
    private lateinit var tvActivateStatus: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mine, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvName = view.findViewById(R.id.tvName)
        levelChip = view.findViewById(R.id.levelChip)
        tvLevelProgressLabel = view.findViewById(R.id.tvLevelProgressLabel)
        tvLevelProgressHint = view.findViewById(R.id.tvLevelProgressHint)
        tvLevelProgressConsumed = view.findViewById(R.id.tvLevelProgressConsumed)
        progressLevel = view.findViewById(R.id.progressLevel)
        tvCoin = view.findViewById(R.id.tvAssetCoin)
        tvGongde = view.findViewById(R.id.tvAssetGongde)
        tvOpen = view.findViewById(R.id.tvAssetOpen)
        tvActivateStatus = view.findViewById(R.id.tvActivateStatus)

        // Dialogs go through parentFragmentManager, so they attach to the manager that hosts this
        // fragment.
        view.findViewById<View>(R.id.rowActivate).setOnClickListener {
            ActivateDialog.show(parentFragmentManager)
        }
        view.findViewById<View>(R.id.rowPrivacy).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/privacy")))
        }
        view.findViewById<View>(R.id.rowJoinUs).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://group.example/join")))
        }
        view.findViewById<View>(R.id.rowAbout).setOnClickListener {
            AboutDialog.show(parentFragmentManager)
        }
        view.findViewById<View>(R.id.rowCodex).setOnClickListener {
            startActivity(Intent(requireContext(), LevelCodexActivity::class.java))
        }

        // This fills the screen the first time; onResume also calls refresh, so on first show the
        // values are drawn twice.
        refresh()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onActivationChanged() {
        refreshActivateRow()
    }

    /**
     * Reads the player and level once, then fills the asset texts, the badge, the progress block
     * and the activation row from those values.
     */
    private fun refresh() {
        val p = GameManager.player
        val lv = GameManager.level()
        tvCoin.text = p.coin.toString()
        tvGongde.text = p.totalGongde.toString()
        tvOpen.text = p.openCount.toString()

        // 等级徽章
        levelChip.setLevel(lv, true)

        // 升级进度
        refreshLevelProgress(lv)

        // 激活按钮副标题
        refreshActivateRow()
    }

    /**
     * Consumed coins are widened to Long for the LevelConfig calls. At MAX_LEVEL the bar is forced
     * full and the hint shows the max text. Below it, the percentage, the remaining amount and the
     * in-level totals all come from LevelConfig.
     */
    private fun refreshLevelProgress(lv: Int) {
        val consumed = GameManager.player.totalConsumedCoins.toLong()
        val totalInLevel = LevelConfig.getLevelUpCost(lv)

        // At or above MAX_LEVEL no next-level progress exists, so this branch returns early and
        // skips everything below.
        if (lv >= LevelConfig.MAX_LEVEL) {
            progressLevel.progress = 100
            // If LEVEL_LABELS has no entry for lv, a fixed fallback label is used instead.
            tvLevelProgressLabel.text = getString(
                R.string.mine_level_current_format,
                lv,
                LevelConfig.LEVEL_LABELS[lv] ?: "极星"
            )
            tvLevelProgressHint.text = getString(R.string.mine_level_max)
            tvLevelProgressConsumed.text = getString(
                R.string.mine_level_current_format,
                lv,
                LevelConfig.LEVEL_LABELS[lv] ?: "极星"
            )
            return
        }

        val progress = LevelConfig.getLevelProgress(lv, consumed)
        // toInt truncates, so a progress of 0.456 puts 45 on the bar while the text below shows
        // 45.6.
        val pct = (progress * 100f).toInt()
        progressLevel.progress = pct

        // 标题：当前 Lv + 称号
        tvLevelProgressLabel.text = getString(
            R.string.mine_level_current_format,
            lv,
            LevelConfig.LEVEL_LABELS[lv] ?: "初窥"
        )

        // 距下一级还需的数量
        val remain = LevelConfig.getCoinsToNextLevel(lv, consumed)
        // When remain is zero or less, the hint is left empty instead of showing a zero amount.
        tvLevelProgressHint.text = if (remain > 0) {
            getString(
                R.string.mine_level_progress_format,
                LevelConfig.formatCoins(remain)
            )
        } else ""

        // 本级已累计 / 本级总量 / 百分比，并高亮已累计数与百分比
        val currentInLevel = LevelConfig.getConsumedCoinsInLevel(lv, consumed)
        // The percentage uses one decimal, so a progress of 0.456 appears as 45.6.
        val fullText = getString(
            R.string.mine_level_consumed_format,
            LevelConfig.formatCoinsExact(currentInLevel),
            LevelConfig.formatCoinsExact(totalInLevel),
            "%.1f".format(progress * 100f)
        )
        val sp = SpannableString(fullText)
        val goldColor = ContextCompat.getColor(requireContext(), R.color.brand_primary)
        val consumedText = LevelConfig.formatCoinsExact(currentInLevel)
        // Only the first occurrence of the consumed text in fullText is coloured; if indexOf
        // returns -1, no span is set.
        val consumedStart = fullText.indexOf(consumedText)
        if (consumedStart >= 0) sp.setSpan(
            ForegroundColorSpan(goldColor),
            consumedStart,
            consumedStart + consumedText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The same one-decimal text is built again so its position in fullText can be found and
        // coloured.
        val percentText = "%.1f".format(progress * 100f)
        val percentStart = fullText.indexOf(percentText)
        if (percentStart >= 0) sp.setSpan(
            ForegroundColorSpan(goldColor),
            percentStart,
            percentStart + percentText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvLevelProgressConsumed.text = sp
    }

    /**
     * With zero used codes the empty-history text is shown; otherwise the count fills
     * activate_used_format.
     */
    private fun refreshActivateRow() {
        val count = GameManager.player.usedCodes.size
        tvActivateStatus.text = if (count == 0) {
            getString(R.string.activate_history_empty)
        } else {
            getString(R.string.activate_used_format, count)
        }
    }
}
