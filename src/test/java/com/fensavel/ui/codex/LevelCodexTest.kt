/*
 * Opens the level codex from the profile tab with the player at 45,000 consumed coins. It checks
 * the locked and current-level markers of the 40-cell grid and the detail dialog that each cell
 * opens. The codex activity is built from the intent the main screen sent. Each cell is scrolled
 * to first, because the RecyclerView binds holders only for positions near the screen.
 */
package com.fensavel.ui.codex

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.fensavel.R
import com.fensavel.core.GameManager
import com.fensavel.idle
import com.fensavel.launchMain
import com.fensavel.resetGame
import com.fensavel.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LevelCodexTest {

    @Test
    fun codexUnlocksUpToThePlayersLevelAndItsCellsOpenTheirDetail() {
        resetGame()
        // 45,000 lies between 30,000 and 60,000, the thresholds of levels 3 and 4.
        GameManager.player.totalConsumedCoins = 45_000 // level 3
        val main = launchMain()
        main.tap(R.id.tabMine)
        main.tap(R.id.rowCodex)
        val codex = Robolectric.buildActivity(LevelCodexActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val grid = codex.findViewById<RecyclerView>(R.id.rvCodex)
        assertEquals(40, grid.adapter!!.itemCount)
        fun cell(position: Int): View {
            grid.scrollToPosition(position)
            idle()
            // findViewHolderForAdapterPosition returns null for unbound positions, which is why
            // the scroll and idle come first.
            return grid.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        // Cells 0 to 2, levels 1 to 3, are unlocked and level 4 is not.
        assertEquals(listOf("已解锁", "已解锁", "已解锁", "未解锁"), (0..3).map { cell(it).text(R.id.tvLevelHint) })
        // Only the player's own level, at position 2, carries the current badge.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            (1..3).map { cell(it).findViewById<View>(R.id.tvCurrentBadge).visibility })

        val fm = codex.supportFragmentManager
        fun openDetail(position: Int, closeId: Int, check: (View) -> Unit) {
            cell(position).performClick()
            idle()
            val detail = (fm.findFragmentByTag("LevelDetailDialog") as DialogFragment).requireView()
            check(detail)
            detail.findViewById<View>(closeId).performClick()
            idle()
            // After its close button is clicked and the looper idles, the detail fragment must be
            // gone from the manager.
            assertNull(fm.findFragmentByTag("LevelDetailDialog"))
        }
        // Level 3 shows 15,000 in units of ten thousand and its 30,000 threshold, and is closed
        // through the glass-panel button.
        openDetail(2, R.id.btnCloseGlass) {
            assertEquals(listOf("Lv.3", "初学", "1.5万", "30,000"),
                listOf(R.id.glassBigLevel, R.id.glassBigName, R.id.tvDetailProgress, R.id.tvDetailTotalConsume).map { id -> it.text(id) })
        }
        // Level 40, the last cell, shows MAX in place of progress and is closed from the top
        // button, so both close paths are covered.
        openDetail(39, R.id.btnCloseTop) {
            assertEquals(listOf("Lv.40", "无限", "MAX", "7,800,000"),
                listOf(R.id.glassBigLevel, R.id.glassBigName, R.id.tvDetailProgress, R.id.tvDetailTotalConsume).map { id -> it.text(id) })
        }

        codex.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(codex.isFinishing)
    }
}
