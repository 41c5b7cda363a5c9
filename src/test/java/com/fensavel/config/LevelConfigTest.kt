package com.fensavel.config

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LevelConfigTest {

    @Test
    fun levelFollowsTheTotalSpentAndCountsToTheNextAtEachBoundary() {
        assertEquals(listOf(1, 1, 2, 2, 3, 39, 40, 40),
            listOf(0L, 9_999L, 10_000L, 29_999L, 30_000L, 7_799_999L, 7_800_000L, 99_000_000L).map { LevelConfig.getLevelByExp(it) })

        assertEquals(0f, LevelConfig.getLevelProgress(3, 30_000), 0f)
        assertEquals(0.5f, LevelConfig.getLevelProgress(3, 45_000), 0f)
        assertEquals(1f, LevelConfig.getLevelProgress(3, 70_000), 0f)
        assertEquals(1f, LevelConfig.getLevelProgress(40, 7_800_000), 0f)

        assertEquals(30_000L, LevelConfig.getCoinsToNextLevel(3, 30_000))
        assertEquals(1L, LevelConfig.getCoinsToNextLevel(3, 59_999))
        assertEquals(0L, LevelConfig.getCoinsToNextLevel(3, 60_000))
        assertEquals(0L, LevelConfig.getCoinsToNextLevel(40, 0))
        assertEquals(390_000L, LevelConfig.getLevelUpCost(39))
    }
}
