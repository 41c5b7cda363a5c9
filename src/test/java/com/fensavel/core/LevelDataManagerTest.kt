/*
 * Drives the shared LevelDataManager singleton with a fresh Player for each test and records every
 * listener callback as a string. Each test can then check the exact order of progress, level-up
 * and effect events, along with the player's resulting level and total. Setup clears any pending
 * effect frame, then inits the player, then attaches the listener. Teardown removes listeners so
 * later tests collect no stale events.
 */
package com.fensavel.core

import com.fensavel.config.LevelConfig.EffectType
import com.fensavel.model.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LevelDataManagerTest {

    private val player = Player()
    private val events = mutableListOf<String>()
    /**
     * Each callback flattens its arguments into one string, so a whole callback sequence can be
     * compared with a single list equality.
     */
    private val listener = object : LevelUpListener {
        override fun onLevelUp(oldLevel: Int, newLevel: Int, effectType: EffectType) {
            events += "up $oldLevel->$newLevel $effectType"
        }
        override fun onExpChanged(currentLevel: Int, totalConsumedCoins: Long, progress: Float) {
            events += "exp $currentLevel $totalConsumedCoins $progress"
        }
        override fun onLevelUpEffectTrigger(level: Int, effectType: EffectType) {
            events += "effect $level $effectType"
        }
    }

    @Before
    fun start() {
        // The manager outlives each test, so a frame left unfinished by an earlier test is closed
        // here before it can block this test's effect triggers.
        LevelDataManager.onEffectFrameFinished()
        LevelDataManager.init(player)
        LevelDataManager.addLevelUpListener(listener)
    }

    @After
    fun stop() = LevelDataManager.clearListeners()

    @Test
    fun consumeAcrossThresholdsLevelsUpOnceAndRollbackLowersTheLevel() {
        // Level 3 starts at 30,000 and level 4 at 60,000: 45,000 is level 3 and half way
        assertTrue(LevelDataManager.consumeCoins(45_000))
        // Consuming reports progress before the level-up, and one jump over two thresholds gives a
        // single 1->3 event, not one per level.
        assertEquals(listOf("exp 3 45000 0.5", "up 1->3 BASIC_GLOW"), events)
        assertEquals(3, player.level)
        assertEquals(45_000, player.totalConsumedCoins)
        assertEquals(15_000L, LevelDataManager.getProgressInfo().coinsToNextLevel)

        events.clear()
        // Rollback returns the amount taken back and, when it drops to level 2, emits only a
        // progress event; 0.99995 is 19,999 of a 20,000-coin span.
        assertEquals(15_001L, LevelDataManager.rollbackCoins(15_001))
        assertEquals(listOf("exp 2 29999 0.99995"), events)
        assertEquals(2, player.level)
        assertEquals(29_999, player.totalConsumedCoins)
    }

    @Test
    fun setLevelTakesThatLevelsCostAndSetTotalItsLevel() {
        LevelDataManager.setLevel(6)
        // setLevel emits the level-up before progress, and progress is 0.0 because the total sits
        // exactly on level 6's 150,000 threshold.
        assertEquals(listOf("up 1->6 SPARK_GLOW", "exp 6 150000 0.0"), events)
        assertEquals(6, player.level)
        assertEquals(150_000, player.totalConsumedCoins)
        assertTrue(LevelDataManager.dumpStatus().contains("Total Consumed Coins: 150000"))

        events.clear()
        LevelDataManager.setTotalConsumedCoins(70_000)
        // 70,000 falls in level 4, which starts at 60,000; progress of 0.25 means a 40,000-coin
        // span up to 100,000.
        assertEquals(listOf("exp 4 70000 0.25"), events)
        assertEquals(4, player.level)
        assertEquals(70_000, player.totalConsumedCoins)
    }

    @Test
    fun secondEffectTriggerBeforeTheFirstFinishesIsDropped() {
        LevelDataManager.triggerEffectFrame(16)
        // Level 21 arrives while level 16's frame is still running, so it is dropped rather than
        // queued; 26 fires once that frame has finished.
        LevelDataManager.triggerEffectFrame(21)
        LevelDataManager.onEffectFrameFinished()
        LevelDataManager.triggerEffectFrame(26)
        assertEquals(listOf("effect 16 LIGHTNING_VORTEX_STAR", "effect 26 GALAXY_SPIRAL"), events)
    }
}
