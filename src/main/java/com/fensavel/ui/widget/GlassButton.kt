package com.fensavel.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** 玻璃风格按钮：文字取给定颜色，背后衬一层同色半透明底 */
class GlassButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    fun setGlassColor(color: Int) = applyGlassColor(this, color)
}
