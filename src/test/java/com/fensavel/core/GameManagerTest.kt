package com.fensavel.core

import com.fensavel.resetGame
import com.fensavel.setLastComboAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class GameManagerTest {

    private val p get() = GameManager.player

    @Test
    fun openChargesTheTierDealsFiveOfItsAwardsAndChangesNothingWhenShort() {
        resetGame(coin = 100)
        val melon = GameManager.guaguaById(3) // 50 coins
        val awards = GameManager.open(melon)!!
        assertEquals(5, awards.size)
        assertTrue(melon.awards.containsAll(awards))
        assertEquals(listOf(50, 1, 50), listOf(p.coin, p.openCount, p.totalConsumedCoins))
        assertEquals(1, GameManager.payoutController.historySize)

        assertNotNull(GameManager.open(melon))
        assertNull(GameManager.open(melon))
        assertEquals(listOf(0, 2, 100), listOf(p.coin, p.openCount, p.totalConsumedCoins))
        assertEquals(2, GameManager.payoutController.historySize)
    }

    @Test
    fun combosPayTheirBonusesAtTheirCountsAndRestartAfterThreeSeconds() {
        resetGame(coin = 0)
        val bonus = mapOf(10 to 5, 30 to 20, 50 to 50, 100 to 150, 200 to 400, 500 to 1500, 1000 to 5000)
        val knocks = (1..1000).map { GameManager.onKnock() }
        assertEquals((1..1000).map { 1 + (bonus[it] ?: 0) }, knocks.map { it.coinAdded })
        assertEquals("连击 10 · +5 🪙", knocks[9].comboToast)
        assertEquals(bonus.keys.toList(), knocks.indices.filter { knocks[it].bigFloat }.map { it + 1 })
        assertEquals(1000, p.maxCombo)

        setLastComboAt(System.currentTimeMillis() - 2_500)
        GameManager.onKnock()
        assertEquals(1001, GameManager.currentCombo)
        setLastComboAt(System.currentTimeMillis() - 3_100)
        GameManager.onKnock()
        assertEquals(1, GameManager.currentCombo)
    }

    @Test
    fun theDailyLimitCutsTheKnockThatReachesItAndPaysNothingAfter() {
        resetGame(coin = 0)
        GameManager.checkAndResetDaily() // today's key, so the count below is today's
        p.todayCoinGained = GameManager.DAILY_GONGDE_LIMIT - 10
        repeat(9) { GameManager.onKnock() }
        val tenth = GameManager.onKnock() // 1 + 5 bonus, 1 left
        assertEquals(1, tenth.coinAdded)
        assertTrue(tenth.limited)
        assertFalse(tenth.bigFloat)
        assertEquals("+1 🪙 (明日 2 点重置)", tenth.floatText)
        val after = GameManager.onKnock()
        assertEquals(listOf(0, 10, 11), listOf(after.coinAdded, p.coin, p.totalGongde))
        assertEquals("今日功德已达上限", after.floatText)
        assertEquals(Triple(GameManager.DAILY_GONGDE_LIMIT, GameManager.DAILY_GONGDE_LIMIT, 0), GameManager.getGongdeQuota())
    }

    /**
     * Runs [block] with the default time zone set so that the local time is hour:30 now (hour 0..5).
     * The local date depends on the UTC half-day alone, so calls for different hours share one date.
     */
    private fun atLocalTime(hour: Int, block: (today: LocalDate) -> Unit) {
        val utc = Instant.now().atZone(ZoneOffset.UTC)
        var offset = hour * 60 + 30 - (utc.hour * 60 + utc.minute)
        if (utc.hour >= 12) offset += 24 * 60
        val zone = ZoneOffset.ofTotalSeconds(offset * 60)
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        try { block(LocalDate.now(zone)) } finally { TimeZone.setDefault(saved) }
    }

    @Test
    fun theDayTurnsAtTwoOClock() {
        resetGame()
        atLocalTime(1) { today ->
            p.todayClick = 5
            p.todayCoinGained = 9
            GameManager.checkAndResetDaily()
            assertEquals(today.minusDays(1).toString(), p.lastResetKey)
            assertEquals(listOf(0, 0), listOf(p.todayClick, p.todayCoinGained))
            p.todayClick = 3
            GameManager.checkAndResetDaily()
            assertEquals(3, p.todayClick)
        }
        atLocalTime(2) { today ->
            GameManager.checkAndResetDaily()
            assertEquals(today.toString(), p.lastResetKey)
            assertEquals(0, p.todayClick)
        }
    }
}
