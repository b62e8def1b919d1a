// Stand-in for the minified shape names (package l0) of the re-typed build, handing on to the served
// androidx.compose.foundation 1.7.x: g_2.a = RoundedCornerShape(dp).
package l0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object g_2 {
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
