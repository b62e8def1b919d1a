// Stand-in for the minified shape names (package l0) of the re-typed build, handing on to the served
// androidx.compose.foundation 1.7.x: c_2.a = CornerSize(percent), g_2 = RoundedCornerShape(percent or
// dp) and CircleShape.
package l0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic fun a(percent: Int): CornerSize = CornerSize(percent)
}

object g_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
