/*
 * Keeps its own copy of used activation codes, newest first, and binds each one to a row showing
 * the masked code, the time it was used and its reward. submit replaces the whole list and redraws
 * every row. onBindViewHolder reads from that sorted copy by position.
 */
package com.fensavel.ui.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fensavel.R
import com.fensavel.core.ActivationCodeRepository
import com.fensavel.model.UsedCode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 已用激活码 RecyclerView Adapter —— 按使用时间倒序展示 */
class UsedCodeAdapter : RecyclerView.Adapter<UsedCodeAdapter.VH>() {

    /**
     * The adapter owns this list; addAll copies the elements, so later changes to the list passed
     * to submit do not reach it.
     */
    private val items = mutableListOf<UsedCode>()
    private val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    /**
     * sortedByDescending is stable, so entries with the same usedAt keep their input order.
     * notifyDataSetChanged then rebinds all rows.
     */
    fun submit(list: List<UsedCode>) {
        items.clear()
        items.addAll(list.sortedByDescending { it.usedAt })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_used_code, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.tvCode.text = ActivationCodeRepository.maskCode(item.code)
        // usedAt is read as epoch milliseconds; a value of zero or less shows a dash instead of a
        // date.
        holder.tvTime.text = if (item.usedAt > 0) fmt.format(Date(item.usedAt)) else "—"
        // The reward is divided as an integer, so a reward of 25000 is shown as 2.
        holder.tvReward.text = holder.itemView.context.getString(
            R.string.activate_reward_format,
            item.reward / 10_000
        )
    }

    override fun getItemCount(): Int = items.size

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val tvCode: TextView = v.findViewById(R.id.tvItemCode)
        val tvTime: TextView = v.findViewById(R.id.tvItemTime)
        val tvReward: TextView = v.findViewById(R.id.tvItemReward)
    }
}
