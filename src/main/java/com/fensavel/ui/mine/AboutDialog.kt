/*
 * Shows a centered, full-width dialog with a close icon and the app's version name. onCreateDialog
 * builds the content once; onStart sizes and positions the window; onDestroy clears the secure
 * flag set at creation.
 */
package com.fensavel.ui.mine

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fensavel.R

/**
 * 关于弹窗：展示应用版本号。
 */
class AboutDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.PrivacyDialogStyle)
        // FLAG_SECURE keeps the dialog's contents out of screenshots and the recent-apps preview
        // while it is shown.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        val view = layoutInflater.inflate(R.layout.dialog_about, null, false)
        dialog.setContentView(view)

        view.findViewById<ImageView>(R.id.ivAboutClose).setOnClickListener { dismiss() }

        val tvVersion = view.findViewById<TextView>(R.id.tvAboutVersion)
        try {
            val ctx = requireContext()
            // Flags 0 asks for no extra package data, since only versionName is read. A null
            // versionName shows the first fixed string, and any exception from the lookup shows
            // the second one from the catch branch.
            val pInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            tvVersion.text = pInfo.versionName ?: "0.0.1"
        } catch (e: Exception) {
            tvVersion.text = "1.0.0"
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Width fills the screen and height wraps the content. The transparent background below
        // removes the window's default frame, so only the inflated layout is visible.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val win = dialog?.window
        win?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = win?.attributes
        lp?.gravity = Gravity.CENTER
        win?.attributes = lp
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    companion object {
        fun show(fm: FragmentManager) {
            AboutDialog().show(fm, "AboutDialog")
        }
    }
}
