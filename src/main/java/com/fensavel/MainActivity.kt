/*
 * Hosts the three tab pages in one fragment container, with a top bar showing coins, merit and
 * combo read from GameManager. switchTab swaps the fragment, updates which tab is selected and
 * hides the combo group when leaving the merit tab. The combo group is shown briefly by
 * showComboTransient and hidden by a delayed runnable on the main-thread handler, which is
 * cancelled before each restart, on hideCombo and on destroy. The top bar is refreshed in onCreate
 * and onResume, and SaveManager.saveNow runs in every onStop.
 */
package com.fensavel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fensavel.core.GameManager
import com.fensavel.core.SaveManager
import com.fensavel.databinding.ActivityMainBinding
import com.fensavel.ui.gongde.GongdeFragment
import com.fensavel.ui.guanguale.GuagualeFragment
import com.fensavel.ui.mine.ActivateChangeListener
import com.fensavel.ui.mine.MineFragment

/**
 * 底部主容器 Activity
 *
 * - 顶部：金币 / 功德 / 连击（连击仅在功德台 Tab 显示）
 * - 底部 TabBar：刮刮乐 / 功德台 / 我的
 * - 中央 Fragment 容器：承载三个 Tab 的页面
 */
class MainActivity : AppCompatActivity(), ActivateChangeListener {

    private lateinit var binding: ActivityMainBinding

    /**
     * Each fragment is created once per activity instance and reused on every tab switch, so a
     * page keeps its fields between visits while replace swaps its view in and out.
     */
    private val fragGuaguale = GuagualeFragment()
    private val fragGongde = GongdeFragment()
    private val fragMine = MineFragment()

    /**
     * The handler is bound to the main looper, so the hide runnable touches views on the UI
     * thread. removeCallbacks matches this exact runnable instance, so it must stay a single
     * field.
     */
    private val comboHandler = Handler(Looper.getMainLooper())
    private val comboHideRunnable = Runnable {
        binding.groupCombo.visibility = View.GONE
    }
    /**
     * The delay is in milliseconds, so the combo group hides 3 s after the last showComboTransient
     * call.
     */
    private val comboShowDuration = 3000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A fresh start opens the first tab; on recreation the tab of the restored fragment is
        // selected again (and shown by this activity's own instance).
        if (savedInstanceState == null) {
            switchTab(TAB_GUAGUALE)
        } else when (supportFragmentManager.findFragmentById(R.id.fragmentContainer)) {
            is GongdeFragment -> switchTab(TAB_GONGDE)
            is MineFragment -> switchTab(TAB_MINE)
            else -> switchTab(TAB_GUAGUALE)
        }

        binding.tabGuaguale.setOnClickListener { switchTab(TAB_GUAGUALE) }
        binding.tabGongde.setOnClickListener { switchTab(TAB_GONGDE) }
        binding.tabMine.setOnClickListener { switchTab(TAB_MINE) }

        // Runs after switchTab so the numbers show on first draw. onResume refreshes again to pick
        // up values changed while the activity was in the background.
        refreshTopBar()
    }

    override fun onResume() {
        super.onResume()
        refreshTopBar()
    }

    override fun onStop() {
        super.onStop()
        // Saving here persists progress each time the activity leaves the screen, not only when it
        // is destroyed.
        SaveManager.saveNow()
    }

    /** 刷新整个顶栏（金币/功德/连击数字） */
    fun refreshTopBar() {
        // Values are read fresh from GameManager on each call. The combo text is updated even
        // while its group is hidden.
        binding.tvCoin.text = GameManager.player.coin.toString()
        binding.tvGongde.text = GameManager.player.totalGongde.toString()
        binding.tvCombo.text = GameManager.currentCombo.toString()
    }

    /** 仅刷新金币 + 功德（不动连击） */
    fun refreshCoinAndGongde() {
        binding.tvCoin.text = GameManager.player.coin.toString()
        binding.tvGongde.text = GameManager.player.totalGongde.toString()
    }

    /** 激活码弹窗由「我的」Tab 打开，状态变化转交给它刷新 */
    override fun onActivationChanged() = fragMine.onActivationChanged()

    /** 控制连击组件的显示 / 隐藏 */
    fun setComboVisible(visible: Boolean) {
        binding.groupCombo.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** 触发一次连击（显示 + 3s 自动隐藏计时），同时刷新数字 */
    fun showComboTransient() {
        // Cancelling the pending hide restarts the timer. With combos at 0 s and 2 s, the group
        // stays visible until 5 s instead of hiding at 3 s.
        comboHandler.removeCallbacks(comboHideRunnable)
        binding.tvCombo.text = GameManager.currentCombo.toString()
        binding.groupCombo.visibility = View.VISIBLE
        comboHandler.postDelayed(comboHideRunnable, comboShowDuration)
    }

    /** 立即隐藏连击组件（如切离功德台 Tab 时） */
    fun hideCombo() {
        // Cancelling here stops an earlier timer from firing after the hide.
        comboHandler.removeCallbacks(comboHideRunnable)
        binding.groupCombo.visibility = View.GONE
    }

    private fun switchTab(which: Int) {
        // Any value other than 0 or 1 maps to the Mine page. The selection flags below compare
        // exactly, so an unknown value leaves all three tabs unselected.
        val (target, tabView) = when (which) {
            TAB_GUAGUALE -> fragGuaguale to binding.tabGuaguale
            TAB_GONGDE -> fragGongde to binding.tabGongde
            else -> fragMine to binding.tabMine
        }
        // commit() is asynchronous, so the new fragment is attached only after the transaction
        // runs on the main thread.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, target)
            .commit()

        // Tab 状态同步
        binding.tabGuaguale.isSelected = (which == TAB_GUAGUALE)
        // For the three known constants, exactly one tab ends up selected.
        binding.tabGongde.isSelected = (which == TAB_GONGDE)
        binding.tabMine.isSelected = (which == TAB_MINE)

        // 切离功德台 Tab 时隐藏连击显示
        if (which != TAB_GONGDE) hideCombo()
    }

    /**
     * These are the only values switchTab and onCreate pass as its argument.
     */
    companion object {
        const val TAB_GUAGUALE = 0
        const val TAB_GONGDE = 1
        const val TAB_MINE = 2
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending hide keeps the runnable from touching this destroyed activity's
        // binding.
        comboHandler.removeCallbacks(comboHideRunnable)
    }
}
