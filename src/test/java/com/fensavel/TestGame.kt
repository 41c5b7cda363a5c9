package com.fensavel

import android.os.Looper
import android.view.View
import com.fensavel.core.GameManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** GameManager is one object for the whole test JVM: each test starts it from a new player. */
fun resetGame(coin: Int = 10_000) {
    GameManager.player.apply {
        this.coin = coin
        level = 1
        totalConsumedCoins = 0
        totalGongde = 0
        openCount = 0
        maxCombo = 0
        todayClick = 0
        todayCoinGained = 0
        lastResetKey = ""
        usedCodes.clear()
    }
    GameManager.payoutController.reset()
    setLastComboAt(0L)
}

/** The combo clock reads the wall time; this moves the last knock instead of waiting. */
fun setLastComboAt(millis: Long) {
    GameManager::class.java.getDeclaredField("lastComboAt").apply { isAccessible = true }.setLong(null, millis)
}

fun idle(millis: Long = 0) {
    if (millis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    else shadowOf(Looper.getMainLooper()).idle()
}

fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** Taps a view of the activity and lets the main looper run. */
fun MainActivity.tap(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}
