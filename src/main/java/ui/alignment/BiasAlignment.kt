/*
 * Turns bias values into an offset: half the free space, scaled by one plus the bias, so -1 gives
 * the leading edge, 0 the middle and 1 the trailing edge.
 */
package ui.alignment

import androidx.compose.ui.unit.LayoutDirection

data class BiasAlignment(
    val horizontalBias: Float,
    val verticalBias: Float
) : Alignment {
    override fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        // the width is packed into the upper 32 bits
        val centerX = ((space shr 32).toInt() - (size shr 32).toInt()).toFloat() / 2f
        val centerY = (t2.k_2.b(space) - t2.k_2.b(size)).toFloat() / 2f
        val resolvedHorizontalBias =
            if (layoutDirection == LayoutDirection.Ltr) horizontalBias else -1 * horizontalBias
        // Example: a space width of 100 and a size of 40 give centerX 30, so bias -1 yields 0,
        // bias 0 yields 30 and bias 1 yields 60. In right-to-left layout the bias is negated
        // first, so a start alignment lands at 60.
        val x = centerX * (1 + resolvedHorizontalBias)
        val y = centerY * (1 + verticalBias)
        return a70.b_2.a(ff.c_2.o(x), ff.c_2.o(y))
    }

    data class Vertical(val bias: Float) : Alignment.Vertical {
        override fun align(size: Int, space: Int): Int {
            val centerY = (space - size).toFloat() / 2f
            return ff.c_2.o(centerY * (1 + bias))
        }
    }

    data class Horizontal(val bias: Float) : Alignment.Horizontal {
        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
            val resolvedBias = if (layoutDirection == LayoutDirection.Ltr) bias else -1 * bias
            val centerX = (space - size).toFloat() / 2f
            return ff.c_2.o(centerX * (1 + resolvedBias))
        }
    }
}
