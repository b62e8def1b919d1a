// Stand-in for the minified Compose layout names (package v1) of the re-typed build, handing on to
// the served androidx.compose.ui 1.7.x. The composable entry points are in v1/t_2.java.
package v1

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.OnGloballyPositionedModifier

typealias f0_2 = Measurable
typealias h0_2 = MeasurePolicy
typealias i0_2 = MeasureResult
typealias k0_2 = MeasureScope

/** ContentScale companion constants: a = Crop, c = FillBounds. */
object f_2 {
    object a_2 {
        @JvmField val a: ContentScale = ContentScale.Crop
        @JvmField val c: ContentScale = ContentScale.FillBounds
    }
}

/** OnGloballyPositionedModifier as the build declares it: r() is onGloballyPositioned, its unused coordinates trimmed. */
interface r0_2 : OnGloballyPositionedModifier {
    fun r()

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) = r()
}
