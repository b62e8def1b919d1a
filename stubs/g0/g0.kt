// Stand-in for the minified foundation-layout names (package g0) of the re-typed build, handing on to
// the served androidx.compose.foundation.layout 1.7.x. Composable entry points are Java (g0/*.java).
package g0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom) in raw dp. */
fun c1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Arrangement: g(space) = spacedBy. */
object c_2 {
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}


/** RowScope.weight in compiled form (the modifier passed first). */
fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
