/*
 * The policy holds no state, so one shared object can serve every container that uses it.
 */
package app.layout

import androidx.compose.ui.layout.Placeable
import v1.*

// Sizes the container to its widest and tallest child and places every child at the origin
object ContainerMeasurePolicy : v1.h0_2 {
    override fun d(measureScope: androidx.compose.ui.layout.MeasureScope, measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Long): androidx.compose.ui.layout.MeasureResult {
        val placeables = ArrayList<Placeable>(measurables.size)
        for (index: Int in 0..<measurables.size) {
            // Every child gets the same incoming constraints, and the results are kept in child
            // order.
            placeables.add(measurables.get(index).I(constraints))
        }
        // With no children both maxima stay 0, giving a zero-sized result.
        var maxWidth = 0
        for (index: Int in 0..<placeables.size) {
            maxWidth = maxOf(maxWidth, placeables.get(index).width)
        }
        var maxHeight = 0
        for (index: Int in 0..<placeables.size) {
            maxHeight = maxOf(maxHeight, placeables.get(index).height)
        }
        return measureScope.C(maxWidth, maxHeight, emptyMap(), { placementScope: Placeable.PlacementScope ->
            for (index: Int in 0..<placeables.size) {
                // placeRelative at (0, 0) puts each child at the start corner, mirrored in
                // right-to-left layouts, with later children drawn over earlier ones.
                with(placementScope) { placeables.get(index).placeRelative(0, 0) }
            }
        })
    }
}
