/*
 * Estimates a minimum height for a given line count from the measured heights of one and two
 * sample lines, and shares instances through a single-slot cache. measureLineOffset measures the
 * samples lazily on first use and keeps the one-line height and the per-line step in baseHeight
 * and lineStep. It then returns the constraints with minHeight replaced by the estimate. obtain
 * hands out an existing instance when direction, style, density value and resolver all match, and
 * otherwise creates a new one.
 */
package ui.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class TextLayoutCache(
    val layoutDirection: LayoutDirection,
    val textStyle: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver
) {
    /**
     * NaN marks not yet measured; both fields are filled together by the first measureLineOffset
     * call.
     */
    var baseHeight = Float.NaN
    var lineStep = Float.NaN
    val resolvedStyle = resolveDefaults(textStyle, layoutDirection)

    fun measureLineOffset(lineIndex: Int, constraints: Constraints): Constraints {
        var baseline = baseHeight
        var lineHeight = lineStep

        // Heights of one and two sample lines are measured once and cached
        if (baseline.isNaN() || lineHeight.isNaN()) {
            val measured = Paragraph(
                text = TextConstants.measureSample,
                style = resolvedStyle,
                constraints = Constraints(),
                density = density,
                fontFamilyResolver = fontFamilyResolver,
                maxLines = 1
            )
            baseline = measured.height

            val measuredTwo = Paragraph(
                text = TextConstants.doubleLineSample,
                style = resolvedStyle,
                constraints = Constraints(),
                density = density,
                fontFamilyResolver = fontFamilyResolver,
                maxLines = 2
            )
            // The step per extra line is the two-line height minus the one-line height; for
            // example 38 and 20 give 18.
            lineHeight = measuredTwo.height - baseline

            baseHeight = baseline
            lineStep = lineHeight
        }

        var height: Int
        // lineIndex 1 keeps the incoming minHeight. Otherwise height = baseline + step ×
        // (lineIndex − 1), rounded and clamped to 0..maxHeight: with 20 and 18, lineIndex 3 gives
        // 56, cut to 50 if maxHeight is 50, and lineIndex 0 gives 2.
        if (lineIndex != 1) {
            height = (baseline + lineHeight * (lineIndex - 1)).roundToInt()

            if (height < 0) height = 0

            if (height > constraints.maxHeight) {
                height = constraints.maxHeight
            }
        } else {
            height = constraints.minHeight
        }

        // Width bounds and maxHeight pass through unchanged; only minHeight is replaced.
        return Constraints(
            constraints.minWidth,
            constraints.maxWidth,
            height,
            constraints.maxHeight,
        )
    }

    companion object Factory {
        /**
         * A single slot shared by every caller in the process; each newly created instance
         * overwrites it.
         */
        var lastInstance: TextLayoutCache? = null

        // Reuses the given or the last created instance when all inputs match
        fun obtain(
            previous: TextLayoutCache?,
            layoutDirection: LayoutDirection,
            textStyle: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver
        ): TextLayoutCache {
            // previous is checked before lastInstance. Density is compared only by its density
            // value and the resolver by identity, so an equal but distinct resolver object leads
            // to a new instance.
            if (previous != null &&
                layoutDirection == previous.layoutDirection &&
                textStyle == previous.textStyle &&
                density.density == previous.density.density &&
                fontFamilyResolver === previous.fontFamilyResolver
            ) return previous
            val cached = lastInstance
            if (cached != null &&
                layoutDirection == cached.layoutDirection &&
                textStyle == cached.textStyle &&
                density.density == cached.density.density &&
                fontFamilyResolver === cached.fontFamilyResolver
            ) return cached
            val created = TextLayoutCache(
                layoutDirection = layoutDirection,
                textStyle = resolveDefaults(textStyle, layoutDirection),
                density = density,
                fontFamilyResolver = fontFamilyResolver
            )
            lastInstance = created
            return created
        }
    }
}
