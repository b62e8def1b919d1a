/*
 * Supplies a reusable constraint block that pins an element to its parent's end, top and bottom
 * with a 10 dp margin.
 */
package app.dashboard.reward

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object CoinConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val margin = 10.dp
        scope.end.linkTo(scope.parent.end, margin)
        scope.top.linkTo(scope.parent.top, margin)
        scope.bottom.linkTo(scope.parent.bottom, margin)
        // The height stretches between the two links, for example a 100 dp parent leaves 80 dp.
        scope.height = Dimension.fillToConstraints
    }
}
