/*
 * Fills a RecyclerView with one statistics header at position 0, followed by one card per Guagua,
 * so every card position maps to data index position - 1. The header reads GameManager.player each
 * time it binds. refreshHeader rebinds it in place through rvRef, which the owner must set before
 * calling. Each card takes one of three themes from its id, and the theme picks its background,
 * badge and text colours. Amounts shown go through formatWan. Both the card and its open button
 * pass the Guagua to the onClick callback.
 */
package com.fensavel.ui.guanguale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fensavel.R
import com.fensavel.core.GameManager
import com.fensavel.model.AwardType
import com.fensavel.model.Guagua

/**
 * 刮卡列表适配器 - 顶部统计头 + 分层卡片
 *
 * - Item-0  : Header 统计卡（已开瓜数 / 累计赢币 / 净盈亏 实时从 GameManager 读取）
 * - Item-1..: 真实瓜瓜数据
 */
class GuaguaAdapter(
    private val data: List<Guagua>,
    private val onClick: (Guagua) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes: getItemViewType returns them, and onCreateViewHolder switches on them to
     * choose the layout.
     */
    companion object {
        private const val TYPE_HEADER = 0    // 统计头部 Item
        private const val TYPE_ITEM   = 1    // 刮刮乐卡片 Item

        // 3 档主题色：绿 / 橙 / 金
        enum class Theme { EMERALD, AMBER, GOLD }
    }

    /** 头部 Header */
    class HeaderVH(v: View) : RecyclerView.ViewHolder(v) {
        val tvOpenCount: TextView = v.findViewById(R.id.tvStatOpenCount)
        val tvWin      : TextView = v.findViewById(R.id.tvStatWin)
        val tvProfit   : TextView = v.findViewById(R.id.tvStatProfit)
    }

    /** 卡片 ViewHolder */
    class ItemVH(v: View) : RecyclerView.ViewHolder(v) {
        val root        = v.findViewById<LinearLayout>(R.id.cardRoot)
        val badge       = v.findViewById<View>(R.id.tierBadge)
        val tvNumber    = v.findViewById<TextView>(R.id.tvTierNumber)
        val tvName      = v.findViewById<TextView>(R.id.tvGuaName)
        val tvSub       = v.findViewById<TextView>(R.id.tvGuaSub)
        val tvGiant     = v.findViewById<TextView>(R.id.tvGiantReward)
        val btnOpen     = v.findViewById<LinearLayout>(R.id.btnOpen)
        val tvPrice     = v.findViewById<TextView>(R.id.tvOpenPrice)
    }

    // RecyclerView 引用，用于外部刷新顶部 header
    var rvRef: RecyclerView? = null

    /**
     * Only position 0 is the header, so even an empty data list still shows a header row.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) TYPE_HEADER else TYPE_ITEM

    /**
     * Empty data gives a count of 1, which is the header alone; three guaguas give 4.
     */
    override fun getItemCount() = data.size + 1   // +1 是头部 Header

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.header_guaguale, parent, false)
                HeaderVH(v)
            }
            else -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_guagua, parent, false)
                ItemVH(v)
            }
        }
    }

    /**
     * Dispatch is on the holder class rather than the position; onCreateViewHolder builds a
     * HeaderVH only for TYPE_HEADER.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderVH -> bindHeader(holder)
            is ItemVH   -> {
                // Position 1 binds data[0] and position 3 binds data[2]; position 0 never reaches
                // this branch.
                val g = data[position - 1]   // data 索引 = position - 1（0 给 Header）
                bindItem(holder, g)
            }
        }
    }

    // ============================================================
    // Header 统计
    // ============================================================
    private fun bindHeader(vh: HeaderVH) {
        // Player values are read on every bind and never cached, so a rebind always shows the
        // current coin and click counts.
        val player = GameManager.player
        vh.tvOpenCount.text = player.todayClick.toString()
        val coin = player.coin              // 当前币总（参考口径）
        vh.tvWin.text = formatWan(coin)
        // With coin 12000 and totalConsumedCoins 15000, profit is -3000, shown as "-3000" in red.
        // Zero counts as a gain and shows "+0" in green. formatWan keeps the minus sign itself, so
        // only "+" is prefixed here.
        val profit = coin - player.totalConsumedCoins
        vh.tvProfit.text = (if (profit >= 0) "+" else "") + formatWan(profit)
        vh.tvProfit.setTextColor(vh.itemView.context.getColor(
            if (profit >= 0) R.color.aurora_green else R.color.aurora_red))
    }

    /** 外部调用：刷新头部统计（需先设置 rvRef） */
    fun refreshHeader() {
        // Returns without doing anything when rvRef is unset or the header has no attached holder,
        // for example when it is scrolled off or not yet laid out. The header then shows fresh
        // values the next time onBindViewHolder binds it.
        val rv = rvRef ?: return
        val vh = rv.findViewHolderForAdapterPosition(0) as? HeaderVH ?: return
        bindHeader(vh)
    }

    // ============================================================
    // 卡片绑定
    // ============================================================
    private fun bindItem(vh: ItemVH, g: Guagua) {
        val ctx = vh.itemView.context
        // Ids 1–3 map to EMERALD and 4–6 to AMBER; any other id, including 0, negatives and 7 and
        // above, maps to GOLD.
        val theme = themeFor(g.id)

        // 1. 卡片底色 + 边框
        vh.root.setBackgroundResource(themeBgRes(theme))
        // 2. 角标
        vh.badge.setBackgroundResource(themeBadgeRes(theme))
        // 3. 序号
        vh.tvNumber.text = g.id.toString().padStart(2, '0')
        // The tier number is padded to two digits, so id 3 shows "03" and id 12 shows "12".
        vh.tvNumber.setTextColor(ctx.getColor(themeBadgeTextColor(theme)))
        // 4. 名称
        vh.tvName.text = g.name
        vh.tvName.setTextColor(ctx.getColor(themeNameColor(theme)))

        // 5. 副标题（标签）
        vh.tvSub.text = themeSubText(g.id, theme)

        // 6. 大奖文字（取第一个 GIANT 类型奖项）
        val giant = g.awards.first { it.type == AwardType.GIANT }
        // The award used here comes from first{}, which throws when no award is GIANT, so every
        // Guagua must carry at least one GIANT award.
        vh.tvGiant.text = formatWan(giant.reward)
        vh.tvGiant.setTextColor(ctx.getColor(themeGiantColor(theme)))

        // 7. 按钮（始终金色胶囊）
        vh.btnOpen.setBackgroundResource(themeBtnRes(theme))
        vh.tvPrice.text = "${g.price} 开瓜"

        // 8. 事件
        vh.root.setOnClickListener { onClick(g) }
        // Both the whole card and the button trigger the same callback with the same Guagua.
        vh.btnOpen.setOnClickListener { onClick(g) }
    }

    // ============================================================
    // theme 映射
    // ============================================================
    private fun themeFor(id: Int): Theme = when (id) {
        in 1..3 -> Theme.EMERALD
        in 4..6 -> Theme.AMBER
        else    -> Theme.GOLD
    }

    /**
     * Card background drawable for each theme; the badge and button use their own mappings below.
     */
    private fun themeBgRes(t: Theme) = when (t) {
        Theme.EMERALD -> R.drawable.bg_tier_card_emerald
        Theme.AMBER   -> R.drawable.bg_tier_card_amber
        Theme.GOLD    -> R.drawable.bg_tier_card_gold
    }

    private fun themeBadgeRes(t: Theme) = when (t) {
        Theme.EMERALD -> R.drawable.bg_tier_badge_emerald
        Theme.AMBER   -> R.drawable.bg_tier_badge_amber
        Theme.GOLD    -> R.drawable.bg_tier_badge_gold
    }

    /**
     * The theme is ignored, so every card gets the same button background.
     */
    private fun themeBtnRes(@Suppress("UNUSED_PARAMETER") t: Theme): Int {
        // 按钮始终使用金色胶囊背景
        return R.drawable.bg_btn_open_gold
    }

    /**
     * This mapping and the two below return the same colour for each theme; changing one tier's
     * colour means editing all three.
     */
    private fun themeBadgeTextColor(t: Theme) = when (t) {
        // 角标文字用各档主题深色
        Theme.EMERALD -> R.color.gua_2_deep
        Theme.AMBER   -> R.color.gua_5_deep
        Theme.GOLD    -> R.color.gold_deep
    }

    private fun themeNameColor(t: Theme) = when (t) {
        Theme.EMERALD -> R.color.gua_2_deep
        Theme.AMBER   -> R.color.gua_5_deep
        Theme.GOLD    -> R.color.gold_deep
    }

    private fun themeGiantColor(t: Theme) = when (t) {
        // 大奖文字用各档主题深色
        Theme.EMERALD -> R.color.gua_2_deep
        Theme.AMBER   -> R.color.gua_5_deep
        Theme.GOLD    -> R.color.gold_deep
    }

    /**
     * The subtitle depends only on the theme, so all cards in one tier share the same text.
     */
    private fun themeSubText(@Suppress("UNUSED_PARAMETER") id: Int, t: Theme) = when (t) {
        Theme.EMERALD -> "入门摸鱼 · 翠绿珍品"
        Theme.AMBER   -> "进阶摸鱼 · 暖橙之选"
        Theme.GOLD    -> "高端摸鱼 · 黄金秘藏"
    }

    // ============================================================
    // 工具
    // ============================================================
    private fun formatWan(n: Int): String {
        // Thresholds use the absolute value, so negatives are formatted like positives and keep
        // their sign from n. For example, 9999 gives "9999", 12345 gives "1.23万", 123456 gives
        // "12.3万", 1234567 gives "123万", and 12349999 gives "1234万". The last case comes from
        // integer division, so that branch truncates instead of rounding.
        val abs = kotlin.math.abs(n)
        return when {
            abs < 10000    -> n.toString()
            abs / 10000.0 >= 1000 -> "${n / 10000}万"
            abs / 10000.0 >= 100  -> String.format("%.0f万", n / 10000.0)
            abs / 10000.0 >= 10   -> String.format("%.1f万", n / 10000.0)
            else                  -> String.format("%.2f万", n / 10000.0)
        }
    }
}
