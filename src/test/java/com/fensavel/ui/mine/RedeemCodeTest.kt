/*
 * Walks the redeem dialog through each error text, one successful code and its persistence, then
 * the masked listing in the history dialog. submit types a code, taps submit, idles and returns
 * the visible error text. It returns an empty string when the error view is hidden, which marks
 * success.
 */
package com.fensavel.ui.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.fensavel.R
import com.fensavel.core.GameManager
import com.fensavel.core.SaveManager
import com.fensavel.idle
import com.fensavel.launchMain
import com.fensavel.resetGame
import com.fensavel.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RedeemCodeTest {

    @Test
    fun redeemDialogTellsEachErrorCreditsAGoodCodeAndListsItMasked() {
        resetGame(coin = 0)
        val main = launchMain()
        main.tap(R.id.tabMine)
        main.tap(R.id.rowActivate)
        val dialog = (main.supportFragmentManager.findFragmentByTag("ActivateDialog") as DialogFragment).requireDialog()
        fun submit(code: String): String {
            dialog.findViewById<EditText>(R.id.etActCode).setText(code)
            dialog.findViewById<View>(R.id.btnActSubmit).performClick()
            idle()
            val error = dialog.findViewById<TextView>(R.id.tvActError)
            return if (error.visibility == View.VISIBLE) error.text.toString() else ""
        }
        val p = GameManager.player

        // Input that is blank after trimming is reported as missing.
        assertEquals("请输入兑换码", submit("   "))
        // The hyphen fails the 10-character letters-and-digits format check, even though the input
        // is ten characters long.
        assertEquals("激活码格式错误，应为 10 位字母数字组合", submit("4K7H-2M9N0"))
        // A well-formed but unknown code gets its own message, separate from a malformed one.
        assertEquals("兑换码不存在", submit("ZZZZZZZZZZ"))
        // Surrounding spaces and lower case are accepted, so input is trimmed and matched
        // regardless of case before 100,000 coins are credited.
        assertEquals("", submit(" 4k7h2m9n0p "))
        assertEquals(100_000, p.coin)
        assertEquals("兑换成功，获得 100000 金币",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_text).text.toString())
        assertEquals("已兑换 1 个", main.findViewById<TextView>(R.id.tvActivateStatus).text.toString())
        assertEquals("100000", main.findViewById<TextView>(R.id.tvCoin).text.toString())
        // A code redeems only once, because the stored used-code record blocks a repeat.
        assertEquals("该兑换码已使用过", submit("4K7H2M9N0P"))

        val used = p.usedCodes.single()
        p.usedCodes.clear()
        // Loading from the save restores the record, so the successful redeem has already written
        // it to the save.
        SaveManager.load()
        assertEquals(listOf(used), p.usedCodes)

        dialog.findViewById<View>(R.id.btnActHistory).performClick()
        idle()
        val history = (main.supportFragmentManager.findFragmentByTag("ActivateHistoryDialog") as DialogFragment).requireDialog()
        val row = history.findViewById<RecyclerView>(R.id.rvActHistory).findViewHolderForAdapterPosition(0)!!.itemView
        fun rowText(id: Int) = row.findViewById<TextView>(id).text.toString()
        // The code is masked to its first three and last three characters around four asterisks.
        assertEquals("4K7****N0P", rowText(R.id.tvItemCode))
        // The time is formatted from the stored usedAt in the China locale, down to the minute.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(used.usedAt)), rowText(R.id.tvItemTime))
        // The 100,000 reward is shown in units of ten thousand.
        assertEquals("+10万 金币", rowText(R.id.tvItemReward))
    }
}
