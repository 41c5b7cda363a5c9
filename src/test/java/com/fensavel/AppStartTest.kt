package com.fensavel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the app the way its host does: the Application, then the launcher activity, then each
 * activity that the app starts, until it reaches MainActivity. On the way it answers the privacy
 * screen as a new user would (reads to the bottom, agrees). Each screen is saved as a PNG under
 * target/screens/ and its visible texts are printed.
 *
 * Run: mvn -q -B test -Dtest=AppStartTest (it also runs, as the start test, in mvn test)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    private val looper = shadowOf(Looper.getMainLooper())
    private var shots = 0

    @Test
    fun startsFromLauncherAndReachesMain() {
        // Frames wait for the clock, as on a device; otherwise running animations move the clock on
        // their own and the splash's 2.4 s pass inside setup().
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        assertTrue("the manifest's Application runs", app is YunJingApp)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null && activity !is MainActivity) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val controller = Robolectric.buildActivity(cls, intent).setup()
            activity = controller.get()
            looper.idleFor(Duration.ofMillis(100))
            when (activity) {
                is SplashActivity -> {
                    looper.idleFor(Duration.ofMillis(2200))
                    shoot(activity)
                    // The 2.4 s count from the first frame, when the view is attached.
                    looper.idleFor(Duration.ofMillis(200))
                }
                is PrivacyActivity -> {
                    shoot(activity)
                    val scroll = activity.findViewById<NestedScrollView>(R.id.scrollPolicy)
                    scroll.scrollTo(0, scroll.getChildAt(0).height - scroll.height)
                    looper.idleFor(Duration.ofMillis(100))
                    shoot(activity, "-read")
                    activity.findViewById<View>(R.id.btnAgree).performClick()
                }
                else -> shoot(activity)
            }
            intent = shadowOf(activity).nextStartedActivity
            if (activity.isFinishing) controller.pause().stop().destroy()
        }
        assertTrue("reached MainActivity, got $activity", activity is MainActivity)
    }

    private fun shoot(activity: Activity, suffix: String = "") {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screens/${++shots}-${activity.javaClass.simpleName}$suffix.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${activity.javaClass.simpleName}$suffix -> $file")
        visibleTexts(decor).forEach { println("   $it") }
    }

    private fun visibleTexts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> {
            val text = v.text.toString().replace('\n', ' ')
            if (text.isBlank() || !v.getGlobalVisibleRect(Rect())) emptyList()
            else listOf(if (text.length > 60) text.take(60) + "…" else text)
        }
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
