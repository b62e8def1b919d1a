// Stand-in for the minified unit names (package t2) of the re-typed build: k_2.b
// reads an IntSize's height. Hands on to the served androidx.compose.ui.unit 1.7.x.
package t2

/** IntSize statics: b = height of a packed (compiled-form) IntSize, the low word. */
object k_2 {
    @JvmStatic fun b(size: Long): Int = size.toInt()
}
