// Stand-in for the minified geometry names (package h1) of the re-typed build, handing on to the served
// androidx.compose.ui.geometry 1.7.x: i_2.d and i_2.b read the width and the height of a packed (compiled-form) Size Long.
package h1

object i_2 {
    /** Size.width. */
    @JvmStatic fun d(size: Long): Float = Float.fromBits((size shr 32).toInt())

    /** Size.height. */
    @JvmStatic fun b(size: Long): Float = Float.fromBits(size.toInt())
}
