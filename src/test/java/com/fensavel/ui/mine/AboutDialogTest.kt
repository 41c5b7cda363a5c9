/*
 * Checks that the about dialog on the profile tab reads the version name from the package manager
 * when it opens, and that its close icon removes the fragment.
 */
package com.fensavel.ui.mine

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.fensavel.R
import com.fensavel.idle
import com.fensavel.launchMain
import com.fensavel.resetGame
import com.fensavel.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutDialogTest {

    @Test
    fun aboutShowsTheVersionNameAndCloses() {
        resetGame()
        val app = RuntimeEnvironment.getApplication()
        // The manifest's 1.0.0 is also the code's fallback on an error, so the package gets another name here.
        assertEquals("1.0.0", app.packageManager.getPackageInfo(app.packageName, 0).versionName)
        // The shadow's package info is changed before launch, so the 2.5.1 shown can only come
        // from a live read.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.5.1"
        val main = launchMain()
        main.tap(R.id.tabMine)
        main.tap(R.id.rowAbout)
        val fm = main.supportFragmentManager
        val dialog = (fm.findFragmentByTag("AboutDialog") as DialogFragment).requireDialog()
        assertEquals("2.5.1", dialog.findViewById<TextView>(R.id.tvAboutVersion).text.toString())

        dialog.findViewById<View>(R.id.ivAboutClose).performClick()
        // The dismissal goes through the fragment manager's queue, so the tag is gone only after
        // the looper idles.
        idle()
        assertNull(fm.findFragmentByTag("AboutDialog"))
    }
}
