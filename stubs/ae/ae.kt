// Stand-in for the R8 static-merged holder ae.i_2 of the re-typed build: a = Offset(x, y) packed, d =
// VerticalAnchorable.linkTo with its defaults, handing on to the served Compose ui and
// constraintlayout-compose 1.1.1.
package ae

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

object i_2 {
    /** Offset(x, y) as its packed Long: x's float bits high, y's low. */
    @JvmStatic fun a(x: Float, y: Float): Long = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL)

    /** linkTo(anchor, margin); bit 2 of defaults keeps the default margin 0. */
    @JvmStatic
    fun d(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, defaults: Int) =
        anchorable.linkTo(anchor, if (defaults and 2 != 0) Dp(0f) else Dp(margin))
}
