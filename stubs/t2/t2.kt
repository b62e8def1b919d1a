// Stand-in for the minified unit names (package t2) of the re-typed build: f_2(value) boxes a Dp, a reads
// it back, k_2.b reads an IntSize's height; LayoutDirection kept its name. Hands on to the served
// androidx.compose.ui.unit 1.7.x.
package t2

import androidx.compose.ui.unit.Dp

typealias f_2 = Dp

/** Dp.value. */
val Dp.a: Float get() = value

/** LayoutDirection kept its name. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** IntSize statics: b = height of a packed (compiled-form) IntSize, the low word. */
object k_2 {
    @JvmStatic fun b(size: Long): Int = size.toInt()
}
