/*
 * Plays scratch rounds of the cheapest tier from the home tab with 100 starting coins. It checks
 * charging, per-card crediting, the result popup and the exit paths. Each round is a detail
 * activity built from the intent the home list sent. Opening it charges the price, each flipped
 * card credits its payout once, and the popup's again button charges again and redeals. Payouts
 * are read from the card faces, so the test works whichever cards were dealt.
 */
package com.fensavel.ui.guanguale

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fensavel.R
import com.fensavel.core.GameManager
import com.fensavel.idle
import com.fensavel.launchMain
import com.fensavel.model.AwardType
import com.fensavel.resetGame
import com.fensavel.widget.FlipCardViewV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScratchRoundTest {

    private val cells = listOf(R.id.cell0, R.id.cell1, R.id.cell2, R.id.cell3, R.id.cell4)
    /**
     * A getter, so each access reads GameManager's player at that moment rather than one captured
     * when the test instance was made.
     */
    private val player get() = GameManager.player

    @Before
    fun setUp() = resetGame(coin = 100)

    /** Taps tier 01 (迷你瓜, 10 coins) on the first tab and opens the screen with the intent it sent. */
    private fun openTier(): GuagualeDetailActivity {
        val main = launchMain()
        // Clicking position 1 of the list starts the detail screen, and the intent it sent is
        // captured next.
        main.findViewById<RecyclerView>(R.id.rvGuaguas).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(GuagualeDetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(GuagualeDetailActivity::class.java, intent).setup().get()
    }

    private fun GuagualeDetailActivity.card(i: Int) =
        findViewById<View>(cells[i]).findViewById<FlipCardViewV2>(R.id.cellCard)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** What a turned card pays: its reward unless it is a thanks card (shown under one of the thanks names). */
    private fun paid(card: FlipCardViewV2): Int {
        val name = card.text(R.id.tvBackName)
        // Only digits are kept from the reward label, so unit or sign text around the number is
        // ignored.
        val reward = card.text(R.id.tvBackReward).filter { it.isDigit() }.toInt()
        // A thanks card can still show a reward label, so the name decides: only the names of
        // non-THANKS award types pay.
        return if (AwardType.values().any { it != AwardType.THANKS && it.display == name }) reward else 0
    }

    @Test
    fun roundChargesFlipsCreditsOnceAndDealsAgain() {
        val round = openTier()
        // Opening the round has already taken the tier's 10-coin price.
        assertEquals(90, player.coin)
        val odds = round.findViewById<LinearLayout>(R.id.probList)
        assertEquals(5, odds.childCount)
        assertEquals(listOf("万里挑一", "锦鲤附体", "小有盈余", "回本快乐"), (0..3).map { odds.getChildAt(it).text(R.id.tvProbName) })

        val first = round.card(0)
        first.performClick()
        // 600 ms lets the flip finish before the back face is checked.
        idle(600)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.flipBack).visibility)
        val firstPaid = paid(first)
        // Each card is credited as it turns, not at the end of the round.
        assertEquals(90 + firstPaid, player.coin)
        // Tapping a turned card again changes nothing, so a card never pays twice.
        first.performClick()
        idle(600)
        assertEquals(90 + firstPaid, player.coin)

        // btnAll turns the remaining cards and opens the result popup; the summed total already
        // includes the first card.
        round.findViewById<View>(R.id.btnAll).performClick()
        val total = (0..4).sumOf { paid(round.card(it)) }
        assertEquals(90 + total, player.coin)
        val result = ShadowDialog.getLatestDialog()
        assertTrue(result.isShowing)
        val root = result.findViewById<View>(R.id.tvPopTitle).rootView
        // A round that pays nothing shows -0, and a paying one shows the total with a plus sign.
        assertEquals(if (total == 0) "-0" else "+$total", root.text(R.id.tvPopReward))
        val best = (0..4).map { round.card(it) }.filter { paid(it) > 0 }.maxByOrNull { paid(it) }
        val titles = mapOf("万里挑一" to R.string.pop_giant, "锦鲤附体" to R.string.pop_big,
            "小有盈余" to R.string.pop_mid, "回本快乐" to R.string.pop_small)
        // The title follows the award name of the highest-paying card; a round of only thanks
        // cards skips this check.
        if (best != null) assertEquals(round.getString(titles.getValue(best.text(R.id.tvBackName))), root.text(R.id.tvPopTitle))
        assertTrue(root.text(R.id.tvPopTitle).isNotEmpty() && root.text(R.id.tvPopSub).isNotEmpty())

        root.findViewById<View>(R.id.btnAgain).performClick()
        assertFalse(result.isShowing)
        // Again charges another 10 on top of the credited total, counts a second opening and turns
        // every card face down.
        assertEquals(80 + total, player.coin)
        assertEquals(2, player.openCount)
        assertTrue((0..4).none { round.card(it).isFlipped })
    }

    @Test
    fun leavingAsksWhileCardsAreHiddenAndHomeOrNoGoldCloses() {
        val round = openTier()
        // A back press while cards are still hidden asks first; choosing to stay dismisses the
        // dialog and keeps the screen.
        round.onBackPressedDispatcher.onBackPressed()
        val stay = ShadowDialog.getLatestDialog()
        stay.findViewById<View>(R.id.btnConfirmStay).performClick()
        assertFalse(stay.isShowing)
        assertFalse(round.isFinishing)
        round.findViewById<View>(R.id.btnBack).performClick()
        // The in-screen back button leads to the same dialog, and leaving closes the screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmLeave).performClick()
        assertTrue(round.isFinishing)

        val home = openTier()
        home.findViewById<View>(R.id.btnAll).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnHome).performClick()
        assertTrue(home.isFinishing)

        val broke = openTier()
        broke.findViewById<View>(R.id.btnAll).performClick()
        // 9 coins is below the 10-coin price, so again shows the no-gold toast and closes the
        // screen without charging.
        player.coin = 9
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAgain).performClick()
        assertEquals(broke.getString(R.string.guaguale_no_gold), ShadowToast.getLatestToast().view!!.text(R.id.tv_toast_text))
        assertTrue(broke.isFinishing)
        assertEquals(9, player.coin)
    }
}
