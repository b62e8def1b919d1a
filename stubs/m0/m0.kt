// Stand-in for the R8 static-merged holder m0.c1_2 of the re-typed build (constraintlayout part): b =
// HorizontalAnchorable.linkTo with its defaults, handing on to constraintlayout-compose 1.1.1.
package m0

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

object c1_2 {
    /** linkTo(anchor, margin); bit 2 of defaults keeps the default margin 0. */
    @JvmStatic
    fun b(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, defaults: Int) =
        anchorable.linkTo(anchor, if (defaults and 2 != 0) Dp(0f) else Dp(margin))
}
