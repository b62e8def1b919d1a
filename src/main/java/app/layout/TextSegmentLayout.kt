/*
 * Wraps a text field value, offset mapping and optional layout to produce edit commands and
 * offsets a number of lines away.
 */
package app.layout

import com.google.crypto.tink.shaded.protobuf.j1_2

import m0.o2_2
import androidx.compose.ui.text.input.EditCommand

class TextSegmentLayout(
    @JvmField val value: androidx.compose.ui.text.input.TextFieldValue,
    mapping: androidx.compose.ui.text.input.OffsetMapping,
    @JvmField val layoutResult: o2_2?,
    state: TextLayoutState
) : BaseTextLayout<TextSegmentLayout>(value.a, value.b, layoutResult?.a, mapping, state) {

    /**
     * Returns a command list; with a collapsed range it holds just the factory's result.
     */
    fun getTextSegments(segmentFactory: (TextSegmentLayout) -> EditCommand?): List<EditCommand>? {
        // When range.collapsed is false, two fixed segments at range.min are returned and
        // the factory is never called.
        if (!range.collapsed) {
            return listOf(androidx.compose.ui.text.input.CommitTextCommand("", 0), androidx.compose.ui.text.input.SetSelectionCommand(range.min, range.min))
        }
        val segment = segmentFactory(this)
        // A null from the factory yields null, not an empty list, so callers must tell the two
        // apart.
        return if (segment == null) null else listOf(segment)
    }

    /**
     * Computes an offset a given number of lines from value.b.end, using the layout's coordinate
     * bounds and the cursor rectangle.
     */
    fun lineOffset(layout: o2_2, lines: Int): Int {
        val innerCoordinates = layout.b
        val bounds: androidx.compose.ui.geometry.Rect
        if (innerCoordinates == null) {
            bounds = androidx.compose.ui.geometry.Rect.Zero
        } else {
            val outerCoordinates = layout.c
            // Falls back to Rect.Zero when either set of coordinates is missing.
            bounds = outerCoordinates?.V(innerCoordinates, true) ?: androidx.compose.ui.geometry.Rect.Zero
        }
        val transformedStart = mapping.b(value.b.end)
        val textLayout = layout.a
        val cursorRect = textLayout.c(transformedStart)
        // y is lines times a value derived from the bounds, plus cursorRect.b; zero bounds feed
        // zero into that derivation.
        val y = h1.i_2.b(j1_2.d(bounds.c - bounds.a, bounds.d - bounds.b)) * lines + cursorRect.b
        return mapping.a(textLayout.m(ae.i_2.a(cursorRect.a, y)))
    }
}
