package ui.util

import com.evdatec.android.view.base.widget.EvdatecEditText

/**
 * Callers reach setTextIfChanged of EditTextUtils.kt through this object, with the field as the
 * first argument.
 */
object EditTextUtils {
    fun setTextIfChanged(editText: EvdatecEditText, value: CharSequence) = editText.setTextIfChanged(value)
}
