// Stand-in for the minified OffsetKt (d_2), PaddingKt (e_2) and SizeKt (f_2) of the re-typed build in package
// androidx.compose.foundation.layout, handing on to the served foundation-layout 1.7.x. Dp values are
// raw floats; the `$default` forms take the build's mask (a set bit keeps that side's default 0).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    /** offset(x, y) in whole dp. */
    @JvmStatic fun b(modifier: Modifier, x: Int, y: Int): Modifier = modifier.offset(x.dp, y.dp)
}

object e_2 {
    /** padding(all). */
    @JvmStatic fun d(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /** padding(start, top, end, bottom). */
    @JvmStatic fun g(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /** padding(start, top, end, bottom) with defaults. */
    @JvmStatic fun h(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(side(start, defaults, 1), side(top, defaults, 2), side(end, defaults, 4), side(bottom, defaults, 8))
    /** padding(horizontal, vertical) with defaults. */
    @JvmStatic fun f(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(side(horizontal, defaults, 1), side(vertical, defaults, 2))
    /** PaddingValues(start, top, end, bottom) with defaults. */
    @JvmStatic fun a(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(side(start, defaults, 1), side(top, defaults, 2), side(end, defaults, 4), side(bottom, defaults, 8))

    private fun side(value: Float, defaults: Int, bit: Int) = if (defaults and bit != 0) 0.dp else value.dp
}

object f_2 {
    /** height. */
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /** size. */
    @JvmStatic fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    /** size(width, height). */
    @JvmStatic fun i(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
