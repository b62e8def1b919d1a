/*
 * Holds the inputs for laying out a plain String and caches the Android text objects built from
 * them. resolveLayout builds or reuses AndroidParagraphIntrinsics for one layout direction.
 * layoutText turns those into an AndroidParagraph under the given constraints and line limit, and
 * heightForLine memoises the height for one width. reset drops the cached layout, intrinsics,
 * direction and sizes so the next call rebuilds them. density must be set beforehand, because
 * nothing in this class assigns it.
 */
package ui.text

import androidx.compose.ui.text.font.FontFamily
import foundation.toIntPx
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import shared.IntSize
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TextMeasureState(
    var text: String,
    var textStyle: TextStyle,
    var fontResolver: FontFamily.Resolver,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int
) {
    var density: Density? = null
    var layoutDirection: LayoutDirection? = null
    var layout: AndroidParagraph? = null
    var paragraph: ParagraphIntrinsics? = null
    var layoutCache: TextLayoutCache? = null
    /**
     * -1 means no cached height; heightForLine hits the cache only on an equal width, whatever the
     * direction.
     */
    var lastWidth: Int = -1
    var lastHeight: Int = -1
    var dirty: Boolean = false
    var lastSize: IntSize = IntSize(0, 0)
    var lastSize2: Constraints = Constraints.fixed(0, 0)
    var packedMeasure: Long = LayoutDefaults.Unspecified

    fun heightForLine(width: Int, direction: LayoutDirection): Int {
        if (width == lastWidth && lastWidth != -1) return lastHeight
        val result = layoutText(
            constraints = Constraints(0, width, 0, Int.MAX_VALUE),
            direction = direction
        )
        val height = toIntPx(result.height)
        lastWidth = width
        lastHeight = height
        return height
    }

    fun layoutText(constraints: Constraints, direction: LayoutDirection): AndroidParagraph {
        val intrinsics = resolveLayout(direction)
        val finalConstraints = com.google.gson.internal.i_2.a(
            constraints,
            softWrap,
            overflow,
            intrinsics.maxIntrinsicWidth
        )
        // Overflow mode 2 keeps a single line when soft wrap is off
        val lines = if (!softWrap && overflow == 2) 1 else if (maxLines < 1) 1 else maxLines
        // Overflow 2 turns on the ellipsis flag and, when soft wrap is off, also limits layout to
        // one line; maxLines below 1 is raised to 1.
        val ellipsis = overflow == 2
        // The cast holds for intrinsics built by resolveLayout; any other ParagraphIntrinsics
        // assigned to paragraph would throw here.
        return AndroidParagraph(intrinsics as AndroidParagraphIntrinsics, lines, ellipsis, finalConstraints)
    }

    /**
     * density, layoutCache, packedMeasure and the constructor inputs are kept; clearing paragraph
     * and layoutDirection forces resolveLayout to rebuild.
     */
    fun reset() {
        layout = null
        paragraph = null
        layoutDirection = null
        lastWidth = -1
        lastHeight = -1
        lastSize2 = Constraints.fixed(0, 0)
        lastSize = IntSize(0, 0)
        dirty = false
    }

    fun resolveLayout(direction: LayoutDirection): ParagraphIntrinsics {
        var cached = paragraph
        // Rebuilt when missing, on a direction change, or when isStale; the String is passed
        // together with two empty lists.
        if (cached == null || direction != layoutDirection || cached.isStale) {
            layoutDirection = direction
            cached = AndroidParagraphIntrinsics(
                textStyle.resolveDefaults(direction),
                fontResolver,
                density,
                text,
                emptyList(),
                emptyList()
            )
        }
        paragraph = cached
        return cached
    }
}
