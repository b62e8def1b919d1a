/*
 * Builds Material Shapes giving small, medium and large components 4px rounded corners.
 */
package app.theme

import androidx.compose.material.Shapes
import androidx.compose.foundation.shape.RoundedCornerShape

object AppSpacing {
    val defaultPadding = Shapes(RoundedCornerShape(4f), RoundedCornerShape(4f), RoundedCornerShape(4f))
}
