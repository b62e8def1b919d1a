// Stand-in for the minified Compose layout names (package v1) of the re-typed build, handing on to
// the served androidx.compose.ui 1.7.x. The composable entry points are in v1/t_2.java. Compiled-form
// constraints are the packed Long of Constraints.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v1

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** MeasurePolicy as the build implements it: d = measure, the constraints packed. */
interface h0_2 : MeasurePolicy {
    fun d(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        d(this, measurables, constraints.value)
}

/** Measurable.measure. */
fun Measurable.I(constraints: Long): Placeable = measure(Constraints(constraints))

/** MeasureScope.layout(width, height, alignmentLines, placementBlock). */
fun MeasureScope.C(
    width: Int,
    height: Int,
    alignmentLines: Map<AlignmentLine, Int>,
    placementBlock: (Placeable.PlacementScope) -> Unit,
): MeasureResult = layout(width, height, alignmentLines) { placementBlock(this) }

/** OnGloballyPositionedModifier as the build declares it: r() is onGloballyPositioned, its unused coordinates trimmed. */
interface r0_2 : OnGloballyPositionedModifier {
    fun r()

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) = r()
}
