/*
 * Taps the ivMuyu view on the merit tab and follows coins, merit, floating texts, the daily quota
 * line and the combo badge. Coins and merit are read from player fields. The floats are children
 * added to one overlay frame and are read back in order as text.
 */
package com.fensavel.ui.gongde

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.fensavel.R
import com.fensavel.core.GameManager
import com.fensavel.idle
import com.fensavel.launchMain
import com.fensavel.resetGame
import com.fensavel.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeritTabTest {

    @Test
    fun knockAddsCoinAndMeritCombosShowOnTopBarAndTheLimitStopsCoins() {
        resetGame(coin = 0)
        val main = launchMain()
        main.tap(R.id.tabGongde)
        fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
        val floats = main.findViewById<FrameLayout>(R.id.floatLayer)
        fun floated() = (0 until floats.childCount).map { (floats.getChildAt(it) as TextView).text.toString() }
        val muyu = main.findViewById<View>(R.id.ivMuyu)
        val p = GameManager.player

        muyu.performClick()
        assertEquals(1, p.coin)
        assertEquals(1, p.totalGongde)
        assertEquals(listOf("+1"), floated())
        assertEquals("今日敲击 1", text(R.id.tvTodayClick))
        // Both the quota line and its bar count coins gained today, which is 1 after the first
        // knock.
        assertEquals("可获得 20000 / 已获得 1", text(R.id.tvGongdeQuota))
        assertEquals(1, main.findViewById<ProgressBar>(R.id.pbGongdeQuota).progress)
        assertEquals("1", text(R.id.tvCoin))

        repeat(9) { muyu.performClick() }
        // Ten knocks give ten coins plus a 5-coin bonus on the tenth, 15 in all.
        assertEquals(9 + 6, p.coin)
        assertTrue("连击 10 · +5 🪙" in floated())
        val combo = main.findViewById<View>(R.id.groupCombo)
        assertEquals(View.VISIBLE, combo.visibility)
        assertEquals("10", text(R.id.tvCombo))
        // The combo badge hides 3,000 ms after the last knock: it is still visible at 2,900 and
        // gone by 3,000.
        idle(2_900)
        assertEquals(View.VISIBLE, combo.visibility)
        idle(100)
        assertEquals(View.GONE, combo.visibility)

        // With today's gained coins at the limit, the next knock pays nothing but still counts
        // merit and clicks.
        p.todayCoinGained = GameManager.DAILY_GONGDE_LIMIT
        muyu.performClick()
        assertEquals(15, p.coin)
        assertEquals(11, p.totalGongde)
        assertTrue("今日功德已达上限" in floated())
        assertEquals("今日敲击 11", text(R.id.tvTodayClick))
    }
}
