/*
 * Holds the inputs for laying out an AnnotatedString with placeholders and caches the Compose text
 * objects derived from them. resolveParagraph builds or reuses MultiParagraphIntrinsics for one
 * layout direction. layoutWithConstraints turns those into a MultiParagraph under the given
 * constraints and line limit, and heightForLine memoises the resulting height for one width.
 * createLayoutResult wraps a finished MultiParagraph in a TextLayoutResult. layoutDensity must be
 * set by the caller, because nothing in this class assigns it.
 */
package ui.text

import androidx.compose.ui.text.font.FontFamily
import foundation.toIntPx
import shared.IntSize
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import unit.constrain

class ParagraphLayoutState(
    var annotatedText: AnnotatedString,
    var textStyle: TextStyle,
    var fontResolver: FontFamily.Resolver,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
    var placeholders: List<AnnotatedString.Range<Placeholder>>?
) {
    /**
     * -1 means no width has been measured yet; together with lastHeight it caches the last
     * heightForLine call.
     */
    var lastWidth: Int = -1
    var lastHeight: Int = -1
    var textLayout: TextLayoutCache? = null
    var textResult: TextLayoutResult? = null
    var paragraph: MultiParagraphIntrinsics? = null
    var lastSize: Long = LayoutDefaults.Unspecified
    var layoutDensity: Density? = null
    var layoutDirection: LayoutDirection? = null

    fun heightForLine(width: Int, direction: LayoutDirection): Int {
        // Only the width is checked: calling with 200 twice lays out once and returns the cached
        // height the second time, even if the direction differs; 300 lays out again.
        if (width == lastWidth && lastWidth != -1) return lastHeight

        val result = layoutWithConstraints(
            constraints = Constraints(0, width, 0, Int.MAX_VALUE),
            direction = direction
        )
        val height = toIntPx(result.height)

        lastWidth = width
        lastHeight = height
        return height
    }

    fun layoutWithConstraints(constraints: Constraints, direction: LayoutDirection): MultiParagraph {
        val intrinsics = resolveParagraph(direction)
        val finalConstraints = com.google.gson.internal.i_2.a(
            constraints,
            softWrap,
            overflow,
            intrinsics.maxIntrinsicWidth
        )
        // Overflow mode 2 keeps a single line when soft wrap is off
        val lines = if (!softWrap && overflow == 2) 1 else if (maxLines < 1) 1 else maxLines
        // maxLines below 1 is raised to 1; for example softWrap true, overflow 2 and maxLines 3
        // give three lines with the ellipsis flag on.
        return MultiParagraph(intrinsics, finalConstraints, lines, overflow == 2)
    }

    fun resolveParagraph(direction: LayoutDirection): MultiParagraphIntrinsics {
        var para = paragraph
        // Intrinsics are rebuilt when none exist, when the direction changed, or when the cached
        // ones report isStale; otherwise the stored object is reused.
        if (para == null || direction != layoutDirection || para.isStale) {
            layoutDirection = direction
            para = MultiParagraphIntrinsics(
                annotatedText,
                textStyle.resolveDefaults(direction),
                placeholders ?: emptyList(),
                layoutDensity,
                fontResolver
            )
        }
        paragraph = para
        return para
    }

    fun createLayoutResult(
        direction: LayoutDirection,
        constraints: Constraints,
        multiParagraph: MultiParagraph
    ): TextLayoutResult {
        // The input captures the current field values, so later changes to the fields do not show
        // up in this result.
        val input = TextLayoutInput(
            annotatedText,
            textStyle,
            placeholders ?: emptyList(),
            maxLines,
            softWrap,
            overflow,
            layoutDensity,
            direction,
            fontResolver,
            constraints
        )
        // The fractional paragraph size is converted with toIntPx and then fitted to the
        // constraints through constrain.
        val size = constraints.constrain(
            IntSize(toIntPx(multiParagraph.width), toIntPx(multiParagraph.height))
        )
        return TextLayoutResult(
            input,
            multiParagraph,
            size
        )
    }
}
