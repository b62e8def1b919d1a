// Stand-in for the minified Alignment names (package d1) of the re-typed build: a_2.a_3 holds the
// Alignment companion constants, and g_2.a = zIndex, handing on to the served androidx.compose.ui 1.7.x. The letters
// follow the companion's declaration order over the constants the build kept.
package d1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

object a_2 {
    object a_3 {
        @JvmField val a: Alignment = Alignment.TopStart
        @JvmField val d: Alignment = Alignment.Center
        @JvmField val h: Alignment.Vertical = Alignment.Top
        @JvmField val i: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val k: Alignment.Horizontal = Alignment.Start
        @JvmField val l: Alignment.Horizontal = Alignment.CenterHorizontally
    }
}

/** ZIndexModifierKt: a = zIndex. */
object g_2 {
    @JvmStatic fun a(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}
