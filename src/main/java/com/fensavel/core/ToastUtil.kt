/*
 * Shows toasts through a custom layout. The message goes into the layout's tv_toast_text view, and
 * that layout becomes the toast's view. The resource-id overload resolves the string and delegates
 * to the text version.
 */
package com.fensavel.core

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.fensavel.R

/**
 * 自定义Toast工具类
 * 使用自定义布局显示Toast提示
 */
object ToastUtil {

    fun show(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the layout's root is the view handed to the toast.
        val layout = inflater.inflate(R.layout.custom_toast, null)

        val toastText: TextView = layout.findViewById(R.id.tv_toast_text)
        toastText.text = message

        val toast = Toast(context)
        toast.duration = duration
        toast.view = layout
        toast.show()
    }

    // 使用字符串资源ID
    fun show(context: Context, stringResId: Int, duration: Int = Toast.LENGTH_SHORT) {
        val message = context.getString(stringResId)
        show(context, message, duration)
    }
}
