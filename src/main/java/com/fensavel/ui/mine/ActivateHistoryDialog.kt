/*
 * Lists the codes the player has already claimed, taken from GameManager.player.usedCodes.
 * onCreateDialog sets up the RecyclerView with a UsedCodeAdapter, then calls refreshUI once before
 * returning the dialog. The list therefore reflects the state at the moment the dialog was opened.
 * Window sizing, centering and the secure flag work as in the input dialog.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fensavel.R
import com.fensavel.core.GameManager

/**
 * 已领取兑换码历史弹窗（覆在主"输入"弹窗之上）。
 *
 * 列表来自 [GameManager] 中 player.usedCodes。
 */
class ActivateHistoryDialog : DialogFragment() {

    private lateinit var rvHistory: RecyclerView
    private lateinit var adapter: UsedCodeAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.PrivacyDialogStyle)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        val view = layoutInflater.inflate(R.layout.dialog_activate_history, null, false)
        dialog.setContentView(view)

        rvHistory = view.findViewById(R.id.rvActHistory)
        adapter = UsedCodeAdapter()
        // A default LinearLayoutManager stacks the entries vertically, one per row.
        rvHistory.layoutManager = LinearLayoutManager(requireContext())
        rvHistory.adapter = adapter

        view.findViewById<ImageView>(R.id.ivActHistoryClose).setOnClickListener {
            dismiss()
        }

        // This call must run after adapter is assigned above. Calling it earlier throws, because
        // adapter is lateinit.
        refreshUI()
        return dialog
    }

    override fun onStart() {
        super.onStart()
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

    private fun refreshUI() {
        // The list is read from GameManager on each call. Here that happens only once per dialog
        // instance.
        val list = GameManager.player.usedCodes
        adapter.submit(list)
    }

    companion object {
        fun show(fm: FragmentManager) {
            ActivateHistoryDialog().show(fm, "ActivateHistoryDialog")
        }
    }
}
