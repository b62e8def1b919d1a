// Stand-in for the minified FontWeight constants (package k2) of the re-typed build, handing on to the
// served androidx.compose.ui.text 1.7.x. The build kept no names for them: the weights are read from
// the call sites (labels lightest, titles boldest).
package k2

import androidx.compose.ui.text.font.FontWeight

object b0_2 {
    @JvmField val b: FontWeight = FontWeight.Light
    @JvmField val c: FontWeight = FontWeight.Medium
    @JvmField val d: FontWeight = FontWeight.Normal
    @JvmField val e: FontWeight = FontWeight.Medium
    @JvmField val f: FontWeight = FontWeight.Bold
    @JvmField val g: FontWeight = FontWeight.Normal
    @JvmField val h: FontWeight = FontWeight.Medium
    @JvmField val j: FontWeight = FontWeight.SemiBold
    @JvmField val k: FontWeight = FontWeight.Bold
}
