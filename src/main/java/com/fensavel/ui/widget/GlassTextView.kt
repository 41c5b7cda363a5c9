package com.fensavel.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/** 玻璃风格文字：文字取给定颜色，背后衬一层同色半透明底 */
class GlassTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setTextSizeSp(sp: Float) = setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)

    fun setBold(bold: Boolean) = setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)

    fun setGlassColor(color: Int) = applyGlassColor(this, color)
}

internal fun applyGlassColor(view: android.widget.TextView, color: Int) {
    view.setTextColor(color)
    view.setBackgroundColor((color and 0x00FFFFFF) or 0x26000000)
}
