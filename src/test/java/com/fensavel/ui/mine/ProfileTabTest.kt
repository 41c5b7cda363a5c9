/*
 * Fills the player's counters, opens the profile tab and checks its asset figures, level progress
 * and redeem status, then taps each row. Rows that open dialogs are checked by fragment tag. Rows
 * that open activities are checked by the next intent the shadowed main activity recorded.
 */
package com.fensavel.ui.mine

import android.content.Intent
import android.widget.ProgressBar
import android.widget.TextView
import com.fensavel.R
import com.fensavel.core.GameManager
import com.fensavel.launchMain
import com.fensavel.resetGame
import com.fensavel.tap
import com.fensavel.ui.codex.LevelCodexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    @Test
    fun profileShowsTheAccountAndItsRowsOpenTheirScreens() {
        resetGame(coin = 1234)
        // 45,000 consumed puts the player in level 3, 15,000 into its 30,000-coin span.
        GameManager.player.apply { totalGongde = 56; openCount = 7; totalConsumedCoins = 45_000 }
        val main = launchMain()
        main.tap(R.id.tabMine)
        fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

        assertEquals(listOf("1234", "56", "7"), listOf(text(R.id.tvAssetCoin), text(R.id.tvAssetGongde), text(R.id.tvAssetOpen)))
        assertEquals("Lv.3 · 初学", text(R.id.tvLevelProgressLabel))
        // The remaining 15,000 is written in units of ten thousand, while the consumed line uses
        // grouped digits and a percent with one decimal place.
        assertEquals("距下一级还需 1.5万 金币", text(R.id.tvLevelProgressHint))
        assertEquals("本级已累计 15,000 / 30,000（50.0%）", text(R.id.tvLevelProgressConsumed))
        // The bar shows the same 50 percent as a whole number.
        assertEquals(50, main.findViewById<ProgressBar>(R.id.progressLevel).progress)
        assertEquals("暂无兑换记录", text(R.id.tvActivateStatus))

        val fm = main.supportFragmentManager
        main.tap(R.id.rowActivate)
        assertTrue(fm.findFragmentByTag("ActivateDialog") is ActivateDialog)
        main.tap(R.id.rowAbout)
        assertTrue(fm.findFragmentByTag("AboutDialog") is AboutDialog)

        main.tap(R.id.rowCodex)
        assertEquals(LevelCodexActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The privacy and join rows each start an ACTION_VIEW intent for their link rather than an
        // in-app screen.
        for ((row, url) in listOf(R.id.rowPrivacy to "https://docs.example/privacy", R.id.rowJoinUs to "https://group.example/join")) {
            main.tap(row)
            val view = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(url, view.dataString)
        }
    }
}
