// Stand-in for the minified IntOffsetKt (a70.b_2) of the re-typed build: a(x, y) = IntOffset(x, y) as
// the packed (compiled-form) Long of the served androidx.compose.ui.unit 1.7.x, x high, y low.
package a70

object b_2 {
    @JvmStatic fun a(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}

// r: the project's view helper that R8 placed in this package: the visibility of a view that is
// shown when the flag is true and gone otherwise.
fun Boolean.r(): Int = if (this) android.view.View.VISIBLE else android.view.View.GONE
