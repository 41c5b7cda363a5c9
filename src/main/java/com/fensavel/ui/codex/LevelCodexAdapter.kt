/*
 * Binds one grid cell per level, from 1 to LevelConfig.MAX_LEVEL. Each cell's look depends only on
 * how its level compares with the currentLevel given to the constructor. Cells up to currentLevel
 * draw fully opaque, and cells above it are faded. The bottom hint picks one of three texts for
 * locked, top or unlocked levels. Every cell sends its 1-based level to onItemClick.
 */
package com.fensavel.ui.codex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fensavel.R
import com.fensavel.config.LevelConfig
import com.fensavel.ui.widget.GlassTextView
import com.fensavel.ui.widget.LevelChipView

class LevelCodexAdapter(
    private val context: Context,
    private val currentLevel: Int,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<LevelCodexAdapter.VH>() {

    /**
     * Created once from the constructor context and reused for every inflated cell.
     */
    private val inflater = LayoutInflater.from(context)

    /**
     * Finds its child views once, so binding does not repeat findViewById on each scroll.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val chip: LevelChipView = view.findViewById(R.id.levelChip)
        val glassNum: GlassTextView = view.findViewById(R.id.glassLevelNum)
        val glassName: GlassTextView = view.findViewById(R.id.glassLevelName)
        val tvHint: TextView = view.findViewById(R.id.tvLevelHint)
        val tvCurrentBadge: TextView = view.findViewById(R.id.tvCurrentBadge)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = inflater.inflate(R.layout.item_level_codex, parent, false)
        return VH(view)
    }

    /**
     * Positions 0..MAX_LEVEL-1 map to levels 1..MAX_LEVEL, so the count is the highest level.
     */
    override fun getItemCount() = LevelConfig.MAX_LEVEL

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Position 0 is level 1, because levels are 1-based keys into the LevelConfig maps.
        val level = position + 1
        // Falls back to "?" when LEVEL_LABELS has no entry for this level.
        val name = LevelConfig.LEVEL_LABELS[level] ?: "?"
        // Example: with currentLevel 3, levels 1–3 are unlocked and only level 3 gets the current
        // badge.
        val unlocked = level <= currentLevel
        val isCurrent = level == currentLevel

        // 徽章：未解锁时半透明
        holder.chip.setLevel(level, unlocked)
        // The chip fades to 0.35 when locked, while the text views below fade only to 0.45.
        holder.chip.alpha = if (unlocked) 1f else 0.35f

        // 等级号与名称：玻璃文字，使用等级主色
        val colorInt = LevelConfig.getColorPair(level).first

        holder.glassNum.apply {
            text = "Lv.$level"
            setTextSizeSp(10f)
            setBold(false)
            setGlassColor(colorInt)
            alpha = if (unlocked) 1f else 0.45f
        }
        holder.glassName.apply {
            text = name
            setTextSizeSp(14f)
            setBold(true)
            setGlassColor(colorInt)
            alpha = if (unlocked) 1f else 0.45f
        }

        // 底部提示：未解锁、已满级、已解锁各显示对应文案
        if (!unlocked) {
            holder.tvHint.text = context.getString(R.string.codex_cell_unlocked_false)
            holder.tvHint.setTextColor(
                ContextCompat.getColor(context, R.color.ink_hint)
            )
            holder.tvHint.visibility = View.VISIBLE
        } else if (level >= LevelConfig.MAX_LEVEL) {
            holder.tvHint.text = context.getString(R.string.codex_cell_max)
            holder.tvHint.setTextColor(
                ContextCompat.getColor(context, R.color.gold_deep)
            )
            holder.tvHint.visibility = View.VISIBLE
        } else {
            holder.tvHint.text = context.getString(R.string.codex_cell_unlocked_true)
            holder.tvHint.setTextColor(
                ContextCompat.getColor(context, R.color.ink_sub)
            )
            holder.tvHint.visibility = View.VISIBLE
        }

        // 当前等级：显示徽章标记
        holder.tvCurrentBadge.visibility =
            if (isCurrent) View.VISIBLE else View.GONE

        // Set on every bind, so a recycled holder reports its new level. Locked cells are
        // clickable too.
        holder.itemView.setOnClickListener {
            onItemClick(level)
        }
    }
}
