package com.fensavel

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.fensavel.core.GameManager
import com.fensavel.core.PrivacyPrefs
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    private val looper = shadowOf(Looper.getMainLooper())
    private val app = RuntimeEnvironment.getApplication()

    // Frames wait for the clock, as on a device; otherwise running animations move the clock on
    // their own and the splash's 2.4 s pass inside setup().
    init { ShadowChoreographer.setPaused(true) }

    /** Starts an activity and lets its first frames run (100 ms). */
    private fun <T : Activity> start(cls: Class<T>): T =
        Robolectric.buildActivity(cls).setup().get().also { looper.idleFor(Duration.ofMillis(100)) }

    private fun Activity.next(): String? = shadowOf(this).nextStartedActivity?.component?.className

    /** Starts the splash and lets its 2.4 s pass; returns where it went. */
    private fun afterSplash(): String? {
        val splash = start(SplashActivity::class.java)
        looper.idleFor(Duration.ofMillis(2200))
        assertNull("still on the splash before 2.4 s", splash.next())
        // The 2.4 s count from the first frame, when the view is attached.
        looper.idleFor(Duration.ofMillis(200))
        assertTrue(splash.isFinishing)
        return splash.next()
    }

    @Test
    fun splashGoesToPrivacyUntilAcceptedWithNoMore() {
        assertEquals(PrivacyActivity::class.java.name, afterSplash())
        PrivacyPrefs.accept(app, noMore = false)
        assertEquals(PrivacyActivity::class.java.name, afterSplash())
        PrivacyPrefs.accept(app, noMore = true)
        assertEquals(MainActivity::class.java.name, afterSplash())
    }

    @Test
    fun privacyAgreeWorksOnlyAfterReadingAndNoMoreSkipsNextStart() {
        val privacy = start(PrivacyActivity::class.java)
        val agree = privacy.findViewById<View>(R.id.btnAgree)
        agree.performClick()
        assertNull(privacy.next())
        assertFalse(privacy.isFinishing)
        assertFalse(agree.isEnabled)

        val scroll = privacy.findViewById<NestedScrollView>(R.id.scrollPolicy)
        scroll.scrollTo(0, scroll.getChildAt(0).height - scroll.height)
        privacy.findViewById<CheckBox>(R.id.cbNoMore).performClick()
        assertTrue(agree.isEnabled)
        assertEquals(app.getString(R.string.privacy_hint_ready_no_more),
            privacy.findViewById<TextView>(R.id.tvHint).text.toString())
        agree.performClick()
        assertEquals(MainActivity::class.java.name, privacy.next())
        assertTrue(privacy.isFinishing)

        assertEquals(MainActivity::class.java.name, afterSplash())
    }

    @Test
    fun privacyBackEndsTheApp() {
        val privacy = start(PrivacyActivity::class.java)
        privacy.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        privacy.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(privacy.isFinishing)
        assertNull(privacy.next())
        assertTrue(PrivacyPrefs.shouldShow(app))
    }

    private fun RecyclerView.rowAt(position: Int): View {
        scrollToPosition(position)
        looper.idleFor(Duration.ofMillis(100))
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun mainShowsCoinsHeaderAndTenTiers() {
        GameManager.player.coin = 4321
        val main = start(MainActivity::class.java)
        assertEquals("4321", main.findViewById<View>(R.id.topBar).text(R.id.tvCoin))
        val rv = main.findViewById<RecyclerView>(R.id.rvGuaguas)
        assertEquals("4321", rv.rowAt(0).text(R.id.tvStatWin))
        val tiers = (1..10).map { rv.rowAt(it).let { row -> row.text(R.id.tvGuaName) to row.text(R.id.tvOpenPrice) } }
        assertEquals(GameManager.guaguas.map { it.name to "${it.price} 开瓜" }, tiers)
    }

    @Test
    fun tierDearerThanCoinsShowsNoGoldToastAndOpensNothing() {
        GameManager.player.coin = 500
        val main = start(MainActivity::class.java)
        val row = main.findViewById<RecyclerView>(R.id.rvGuaguas).rowAt(10)
        row.performClick()
        assertEquals(app.getString(R.string.guaguale_no_gold),
            ShadowToast.getLatestToast().view!!.text(R.id.tv_toast_text))
        assertNull(main.next())
        assertEquals(500, GameManager.player.coin)
    }
}
