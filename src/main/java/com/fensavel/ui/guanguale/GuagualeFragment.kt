/*
 * Shows the scratch-card list and wires it to GameManager. In onViewCreated it builds the adapter
 * from GameManager.guaguas and gives it the RecyclerView so that onResume can rebind the header,
 * for example after coming back from the detail screen. A card click opens the detail activity
 * with the card's id, but only when the player's coins cover the card's price.
 */
package com.fensavel.ui.guanguale

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fensavel.R
import com.fensavel.core.GameManager
import com.fensavel.core.ToastUtil
import com.fensavel.model.Guagua

/**
 * 刮刮乐主页
 * LayoutManager 用 LinearLayoutManager 纵向滚动
 */
class GuagualeFragment : Fragment() {

    /**
     * Both fields are assigned in onViewCreated, which runs before onResume reads the adapter.
     */
    private lateinit var rv: RecyclerView
    private lateinit var adapter: GuaguaAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_guaguale, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv = view.findViewById(R.id.rvGuaguas)
        // 列表列数 = 1，一档一行
        rv.layoutManager = LinearLayoutManager(requireContext())
        // The shared list is passed in directly; the adapter never notifies changes, so later
        // edits to that list are only seen on rebinds.
        adapter = GuaguaAdapter(GameManager.guaguas) { g -> onGuaClick(g) }
        // 把 rv 引用塞给 adapter，用于顶部头部刷新
        adapter.rvRef = rv
        // rvRef is assigned before the adapter is attached, so refreshHeader can find the
        // RecyclerView from the first resume.
        rv.adapter = adapter
    }

    /**
     * On the first resume the header may not be laid out yet, so refreshHeader returns early and
     * the normal bind fills it in.
     */
    override fun onResume() {
        super.onResume()
        // 每次恢复时刷新顶部头部数据
        adapter.refreshHeader()
    }

    /** 点击卡片：校验金币，跳详情开始刮 */
    private fun onGuaClick(g: Guagua) {
        val coin = GameManager.player.coin
        // A balance exactly equal to the price is allowed through; only a strictly smaller balance
        // shows the toast.
        if (coin < g.price) {
            ToastUtil.show(requireContext(), R.string.guaguale_no_gold)
            return
        }
        val intent = Intent(requireContext(), GuagualeDetailActivity::class.java)
        // Only the id is passed in the intent.
        intent.putExtra(GuagualeDetailActivity.EXTRA_GUAGUA_ID, g.id)
        startActivity(intent)
    }
}
