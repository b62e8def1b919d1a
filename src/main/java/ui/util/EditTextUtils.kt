/*
 * Skipping setText when the string is unchanged avoids re-firing text watchers and resetting the
 * cursor.
 */
package ui.util

import android.widget.TextView
import com.evdatec.android.view.base.widget.EvdatecEditText

fun EvdatecEditText.setTextIfChanged(value: CharSequence) {
    if((this as TextView).text.toString() != value.toString())
        setText(value)
}
