/*
 * Navigation screen that creates an AttentionFragment with its amount set to the given points.
 */
package rewards.nav

import androidx.fragment.app.Fragment
import attention.AttentionFragment
import java.math.BigDecimal
import navigation.Screen

class PointsDestination(
    private val points: BigDecimal,
) : Screen() {
    override fun onCreateFragment(): Fragment {
        return AttentionFragment().apply {
            amount = points
        }
    }
}
