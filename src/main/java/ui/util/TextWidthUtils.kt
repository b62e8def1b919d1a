/*
 * Measures the field's text width in pixels by summing the per-character widths from a Paint set
 * to the field's typeface and text size; null or empty text gives 0.
 */
package ui.util

import android.graphics.Paint
import com.evdatec.android.view.base.widget.EvdatecEditText

fun EvdatecEditText.getTextWidth(): Float {
    val paint = Paint()
    paint.typeface = typeface
    paint.textSize = textSize
    var textLength = 0f

    text?.length?.let { length ->
        val widths = FloatArray(length)
        paint.getTextWidths(getText(), 0, length, widths)
        for (i in widths.indices) {
            textLength += widths[i]
        }
    }

    return textLength
}
