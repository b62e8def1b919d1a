/*
 * Draws a row of PIN cells as rounded squares, each with its typed or hint character, a blinking
 * cursor and focus highlights. The constructor reads the corner radius from styled attributes, and
 * onDraw lays out every cell from the base class's field width and spacing. Each cell is painted
 * as background, then border or highlight, then text, hint and cursor. The cursor keeps blink
 * state across draws and schedules its own redraws.
 */
package com.ixrevan.sns.core.widget.pincode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.evdatec.android.R
import pinview.BasePinField
import pinview.HighlightType
import styleables.PinFieldStyleables
import textutils.TextChars
import textutils.TextChecks
import app.rotation.SnsUtils

class SNSSquarePinField : BasePinField {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Values come from the theme attribute sns_pinFieldStyle, falling back to
        // Widget_SNSSquarePinField. Index 0 is the first entry of squarePinFieldAttrs, and the
        // current radius (0f) is the default when it is unset.
        context.theme.obtainStyledAttributes(
            attrs,
            PinFieldStyleables.squarePinFieldAttrs,
            R.attr.sns_pinFieldStyle,
            R.style.Widget_SNSSquarePinField
        ).apply {
            try {
                cornerRadius =
                    getDimension(0, cornerRadius)
            } finally {
                // Runs in finally, so the TypedArray is released even if reading throws.
                recycle()
            }
        }
    }

    /**
     * The setter invalidates, so any radius change repaints the cells.
     */
    internal var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Converted from 5 dp to pixels, it shortens the cursor line at both ends.
     */
    val highlightInset = SnsUtils.dpToPx(5)

    fun drawRoundedField(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ) {
        canvas?.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint)
    }

    override fun onDraw(canvas: Canvas?) {
        val noOfFields: Int = numberOfFields
        for (i: Int in 0 until noOfFields) {
            // Half the gap is cut from each side of the cell, and -1f selects
            // defaultDistanceInBetween. For example, width 100 and gap 20 give i=1 left 110 and
            // right 190.
            val left: Float =
                (i.toFloat() * singleFieldWidth) + if (distanceInBetween != -1f) distanceInBetween / 2f else defaultDistanceInBetween / 2
            val right: Float =
                (i.toFloat() * singleFieldWidth) + singleFieldWidth - if (distanceInBetween != -1f) {
                    distanceInBetween / 2f
                } else
                    defaultDistanceInBetween / 2
            // The cell is made square and centred vertically: height 200 and width 80 give top 60
            // and bottom 140.
            val top: Float = (height / 2).toFloat() - (right - left) / 2
            val bottom: Float = (height / 2).toFloat() + (right - left) / 2
            val middle: Float = top + (bottom - top) / 2
            val textVerticalLocation: Float = (middle + lineThickness + textPaint.textSize / 4)
            val textHorizontalLocation: Float = left + (right - left) / 2

            val ch: Char? = getCharAt(i)

            val fieldBgPaint = fieldBgPaint
            drawRoundedField(canvas, left, top, right, bottom, fieldBgPaint)

            // With ALL_FIELDS and focus, the highlight replaces the normal border.
            if (highlightMode == HighlightType.ALL_FIELDS && hasFocus()) {
                drawRoundedField(canvas, left, top, right, bottom, highlightPaint)
            } else {
                drawRoundedField(canvas, left, top, right, bottom, fieldPaint)
            }

            ch?.let { canvas?.drawText(ch.toString(), textHorizontalLocation, textVerticalLocation, textPaint) }

            // Check if we need to show hint
            val hint = hint
            // Hints appear only while the text is blank and the view is unfocused, one hint
            // character per cell index.
            if ((text.isEmpty() || TextChecks.isBlank(text))) {
                if (!isFocused && hint != null && TextChecks.isBlank(hint).not() && hint.isNotEmpty()) {
                    val hintChar: Char? =
                        TextChars.charAtOrNull(i, hint)
                    if (hintChar != null) {
                        canvas?.drawText(
                            hintChar.toString(),
                            textHorizontalLocation,
                            textVerticalLocation,
                            hintPaint
                        )
                    }

                }
            }

            // Draw simulated cursor
            if (hasFocus() && i == (text?.length ?: 0) && cursorVisible) {
                // Reached only for the cell at index text length, which is the next one to fill.
                val top1: Float = top + highlightInset + highLightThickness
                val bottom1: Float = bottom - highlightInset - highLightThickness
                val paint1: Paint = highlightPaint
                // The cursor toggles at most every 500 ms, while postInvalidateDelayed keeps
                // frames coming as long as there is focus.
                if (System.currentTimeMillis() - lastBlinkTime > 500L) {
                    cursorOn = !cursorOn
                    lastBlinkTime = System.currentTimeMillis()
                }
                if (cursorOn) {
                    canvas?.drawLine(textHorizontalLocation, top1, textHorizontalLocation, bottom1, paint1)
                }

                postInvalidateDelayed(blinkDelay)
            }

            val textLength = text?.length
            if (hasFocus() && highlightMode != HighlightType.NO_FIELDS) {
                // These highlights are drawn after the text, over the cell outline.
                if (highlightMode == HighlightType.CURRENT_FIELD && i == (textLength ?: 0)) {
                    drawRoundedField(canvas, left, top, right, bottom, highlightPaint)
                } else if (highlightMode == HighlightType.COMPLETED_FIELDS && i < (textLength ?: 0)) {
                    drawRoundedField(canvas, left, top, right, bottom, highlightPaint)
                }
            }
        }
    }
}
