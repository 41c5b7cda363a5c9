/*
 * Checks the controller that steers a bias factor from a rolling window of win and loss results
 * and uses it to scale the thanks share. The controller helper builds state through deserialize: a
 * starting bias and a window of wins followed by losses. One more record call then shows how the
 * bias moves.
 */
package com.fensavel.core

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayoutControllerTest {

    private fun controller(bias: Double, wins: Int, losses: Int) = PayoutController().apply {
        deserialize(JSONObject().put("biasFactor", bias).put("history", JSONArray(List(wins) { true } + List(losses) { false })))
    }

    private fun biasAfter(c: PayoutController, win: Boolean) = c.apply { record(win) }.biasFactor

    @Test
    fun biasRisesBelowThirtyPercentFallsAboveFortyFiveAndDriftsBackBetween() {
        assertEquals(1.0f, biasAfter(controller(1.0, 0, 3), false), 1e-4f) // 4 results: too few to steer
        // Five results with no wins is under 30%, so the bias rises by 0.05; with four results it
        // stayed put.
        assertEquals(1.05f, biasAfter(controller(1.0, 0, 4), false), 1e-4f)
        assertEquals(2.0f, biasAfter(controller(2.0, 8, 21), false), 1e-4f) // 8 of 30, at the cap
        // 14 wins of 30 is 46.7%, above 45%, so the bias drops by 0.05.
        assertEquals(1.45f, biasAfter(controller(1.5, 13, 16), true), 1e-4f) // 14 of 30
        assertEquals(1.0f, biasAfter(controller(1.0, 20, 9), true), 1e-4f) // at the floor
        assertEquals(1.4f, biasAfter(controller(1.5, 11, 18), true), 1e-4f) // 12 of 30: a fifth of the way back to 1
    }

    @Test
    fun thanksShareStaysBetween88And99() {
        val c = PayoutController()
        // 60 stays below 88 and 120 stays above 99 even after a 3% spread, so both clamp to the
        // bounds.
        assertEquals(88.0, c.rollThanksProb(60.0), 0.0)
        assertEquals(99.0, c.rollThanksProb(120.0), 0.0)
        // With bias 1.0 each draw varies by at most 3% either way, and fifty draws sample that
        // range.
        repeat(50) { assertTrue(c.rollThanksProb(92.0) in 92.0 * 0.97..92.0 * 1.03) }
        val steered = controller(1.05, 0, 0)
        // The bias multiplies the draw even with an empty window, and the 99 cap still holds; 90 ×
        // 0.97 × 1.05 ≈ 91.67 is the lowest value here.
        repeat(50) { assertTrue(steered.rollThanksProb(90.0) in 90.0 * 0.97 * 1.05..99.0) }
    }

    @Test
    fun windowKeepsTheLastThirtyAndSurvivesSerialization() {
        val c = PayoutController()
        // Only the first of 31 results is a win, and the 30-result window pushes it out, which
        // leaves a win rate of 0.
        repeat(31) { c.record(it == 0) } // the one win drops out
        assertEquals(30, c.historySize)
        assertEquals(0f, c.currentWinRate)
        c.record(true)
        val copy = PayoutController().apply { deserialize(c.serialize()) }
        assertEquals(c.biasFactor, copy.biasFactor, 1e-6f)
        assertEquals(c.currentWinRate, copy.currentWinRate)
        // Equal serialized text shows that the round trip keeps both the bias and the order of the
        // window.
        assertEquals(c.serialize().toString(), copy.serialize().toString())

        // Out-of-range state is normalised on load: bias 7.0 clamps to the 2.0 cap and 40 entries
        // are cut to 30.
        val odd = controller(7.0, 40, 0)
        assertEquals(2.0f, odd.biasFactor)
        assertEquals(30, odd.historySize)
    }
}
