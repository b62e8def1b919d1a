/*
 * Describes how a child is placed inside available space, in one or two dimensions, and supplies
 * ready-made BiasAlignment constants. Vertical and Horizontal are fun interfaces, so a lambda that
 * takes sizes and returns an offset can serve as either.
 */
package ui.alignment

import androidx.compose.ui.unit.LayoutDirection

interface Alignment {

    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    fun interface Vertical {

        fun align(size: Int, space: Int): Int
    }

    fun interface Horizontal {

        fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int
    }

    /**
     * A bias of -1 means start or top, 0 means centre and 1 means end or bottom; the two-argument
     * constructor takes the horizontal bias first.
     */
    companion object Alignments {
        val TopStart: BiasAlignment = BiasAlignment(-1f, -1f)
        val TopCenter: BiasAlignment = BiasAlignment(0f, -1f)
        val CenterStart: BiasAlignment = BiasAlignment(-1f, 0f)
        val Center: BiasAlignment = BiasAlignment(0f, 0f)
        val BottomStart: BiasAlignment = BiasAlignment(-1f, 1f)
        val BottomCenter: BiasAlignment = BiasAlignment(0f, 1f)
        val BottomEnd: BiasAlignment = BiasAlignment(1f, 1f)
        val Top: BiasAlignment.Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: BiasAlignment.Vertical = BiasAlignment.Vertical(0f)
        val Bottom: BiasAlignment.Vertical = BiasAlignment.Vertical(1f)
        val Start: BiasAlignment.Horizontal = BiasAlignment.Horizontal(-1f)
        val CenterHorizontally: BiasAlignment.Horizontal = BiasAlignment.Horizontal(0f)
        val End: BiasAlignment.Horizontal = BiasAlignment.Horizontal(1f)
    }
}
