package ui.util

import com.evdatec.android.view.base.widget.EvdatecEditText

/**
 * Callers reach getTextWidth of TextWidthUtils.kt through this object, with the field as the
 * argument.
 */
object TextWidthUtils {
    fun measureTextWidth(editText: EvdatecEditText): Float = editText.getTextWidth()
}
