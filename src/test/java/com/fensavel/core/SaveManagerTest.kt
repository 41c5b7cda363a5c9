/*
 * Exercises persistence of the global GameManager state. It writes with saveNow or saveNowAsync,
 * reads back through load or by re-running the application's onCreate, and checks what survives.
 * Each test starts from a cleared save and an empty used-code list, because the player and payout
 * controller are shared across tests.
 */
package com.fensavel.core

import com.fensavel.YunJingApp
import com.fensavel.model.UsedCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SaveManagerTest {

    private val app: YunJingApp get() = RuntimeEnvironment.getApplication() as YunJingApp

    @Before
    fun fresh() {
        SaveManager.clear()
        GameManager.player.usedCodes.clear()
    }

    @Test
    fun nextStartLoadsWhatSaveNowWrote() {
        val p = GameManager.player
        p.coin = 4321
        p.usedCodes.add(UsedCode("4K7H2M9N0P", 1700000000000L, 100000))
        repeat(3) { GameManager.payoutController.record(it == 0) }
        SaveManager.saveNow()
        // The coin value does not appear literally in the file, so the save does not hold the
        // fields as plain text.
        assertFalse(SaveManager.saveFile().readText().contains("4321"))

        p.coin = 1
        p.usedCodes.clear()
        GameManager.payoutController.reset()
        // Re-running onCreate does what a new start does and reads the save back into the same
        // player object.
        app.onCreate()

        assertEquals(4321, p.coin)
        assertEquals(listOf(UsedCode("4K7H2M9N0P", 1700000000000L, 100000)), p.usedCodes)
        assertEquals(3, GameManager.payoutController.historySize)
    }

    @Test
    fun saveNowLandsAfterTheWritesAlreadyQueued() {
        GameManager.player.coin = 111
        repeat(3) { SaveManager.saveNowAsync() }
        GameManager.player.coin = 222
        // This synchronous save must be the last write to land, even though three async writes
        // were queued earlier while the coin was 111.
        SaveManager.saveNow()
        Thread.sleep(1500) // lets any write still queued finish
        GameManager.player.coin = 1
        SaveManager.load()
        assertEquals(222, GameManager.player.coin)
    }

    @Test
    fun damagedSaveKeepsDefaultsAndClearDeletesIt() {
        GameManager.player.coin = 777
        SaveManager.saveNow()
        val file = SaveManager.saveFile()
        // Overwriting the tail corrupts the file, and loading it must fail without taking the coin
        // from it.
        file.writeText(file.readText().dropLast(8) + "AAAAAAAA")
        GameManager.player.coin = 10000
        app.onCreate()
        assertEquals(10000, GameManager.player.coin)

        GameManager.player.coin = 5
        // clear deletes the file and also resets the in-memory coin to 10,000, as the 5 set just
        // before shows.
        SaveManager.clear()
        assertFalse(file.exists())
        assertEquals(10000, GameManager.player.coin)
    }
}
