/*
 * Lets the user type a redemption code and claim it through ActivationCodeRepository, with
 * failures shown inline under the input. The submit button and the keyboard action both go to
 * onSubmit, which trims the text, rejects empty input, then branches on the claim result. A
 * success clears the input, saves, notifies the host activity and shows a toast, and the dialog
 * stays open for more codes. Any edit hides a visible error.
 */
package com.fensavel.ui.mine

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fensavel.MainActivity
import com.fensavel.R
import com.fensavel.core.ActivationCodeRepository
import com.fensavel.core.SaveManager
import com.fensavel.core.ToastUtil

/**
 * 输入码弹窗：弹窗输入兑换码
 *
 * 轻量：
 *   - 主区: EditText + 错误提示文字 + "领取"按钮
 *   - "领取"成功: 清空输入 + Toast 提示，弹窗不自动关闭
 *   - 历史记录入口: 弹 [ActivateHistoryDialog]
 */
class ActivateDialog : DialogFragment() {

    /**
     * These are bound in onCreateDialog. Reading them before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var etCode: EditText
    private lateinit var tvError: TextView
    private lateinit var btnSubmit: TextView
    private lateinit var btnHistory: TextView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.PrivacyDialogStyle)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        val view = layoutInflater.inflate(R.layout.dialog_activate, null, false)
        dialog.setContentView(view)

        etCode = view.findViewById(R.id.etActCode)
        tvError = view.findViewById(R.id.tvActError)
        btnSubmit = view.findViewById(R.id.btnActSubmit)
        btnHistory = view.findViewById(R.id.btnActHistory)

        view.findViewById<ImageView>(R.id.ivActClose).setOnClickListener { dismiss() }
        // The history dialog is shown through parentFragmentManager, the same manager as this
        // dialog. This dialog stays open underneath it.
        btnHistory.setOnClickListener { ActivateHistoryDialog.show(parentFragmentManager) }
        btnSubmit.setOnClickListener { onSubmit() }

        // 键盘动作键也触发提交
        etCode.setOnEditorActionListener { _, _, _ ->
            onSubmit(); true
        }

        // 输入变化时清除错误提示
        etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An error left from the last submit disappears as soon as the user changes the
                // code.
                if (tvError.visibility == View.VISIBLE) tvError.visibility = View.GONE
            }
            override fun afterTextChanged(s: Editable?) {}
        })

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

    private fun refreshUI() {}

    private fun onSubmit() {
        // Null text becomes an empty string and surrounding whitespace is dropped. Input of only
        // spaces, e.g. "   ", therefore gets the empty-input error instead of reaching claim.
        val raw = etCode.text?.toString()?.trim().orEmpty()
        if (raw.isEmpty()) {
            showError(getString(R.string.activate_input_empty))
            return
        }
        // Invalid carries its own message text. NotFound and AlreadyUsed map to fixed string
        // resources.
        when (val r = ActivationCodeRepository.claim(raw)) {
            is ActivationCodeRepository.ClaimResult.Success -> {
                etCode.setText("")
                // Requests an immediate save right after a successful claim, before the host
                // refresh and the listener callback run.
                SaveManager.saveNow()
                (activity as? MainActivity)?.refreshCoinAndGongde()
                // 通知宿主：激活码状态变化
                (activity as? ActivateChangeListener)?.onActivationChanged()
                // The reward comes from r.used, the record returned by the claim, and is formatted
                // into the success string.
                ToastUtil.show(
                    requireContext(),
                    getString(R.string.activate_success_format, r.used.reward)
                )
            }
            is ActivationCodeRepository.ClaimResult.Invalid ->
                showError(r.reason)
            ActivationCodeRepository.ClaimResult.NotFound ->
                showError(getString(R.string.activate_input_invalid))
            ActivationCodeRepository.ClaimResult.AlreadyUsed ->
                showError(getString(R.string.activate_input_used))
        }
    }

    private fun showError(msg: String) {
        tvError.text = msg
        tvError.visibility = View.VISIBLE
    }

    companion object {
        fun show(fm: FragmentManager) {
            ActivateDialog().show(fm, "ActivateDialog")
        }
    }
}
