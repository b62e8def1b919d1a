// Stand-in for the minified geometry names (package h1) of the re-typed build, handing on to the served
// androidx.compose.ui.geometry 1.7.x: Rect's a..d = left, top, right, bottom, Rect.e = Rect.Zero;
// i_2.d and i_2.b read the width and the height of a packed (compiled-form) Size Long.
package h1

import androidx.compose.ui.geometry.Rect

/** Rect.Zero. */
val Rect.Companion.e: Rect get() = Zero
val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom

object i_2 {
    /** Size.width. */
    @JvmStatic fun d(size: Long): Float = Float.fromBits((size shr 32).toInt())

    /** Size.height. */
    @JvmStatic fun b(size: Long): Float = Float.fromBits(size.toInt())
}
