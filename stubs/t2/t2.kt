// Stand-in for the minified Dp name (package t2) of the re-typed build: f_2(value) boxes a Dp, a reads
// it back; hands on to the served androidx.compose.ui.unit 1.7.x.
package t2

import androidx.compose.ui.unit.Dp

typealias f_2 = Dp

/** Dp.value. */
val Dp.a: Float get() = value
