// Stand-in for the minified Color names (package i1) of the re-typed build, handing on to the served
// androidx.compose.ui.graphics 1.7.x. In compiled form a Color is its raw Long; d0_2(value) boxes it.
// a1_2 is RadialGradient, j1_2 SolidColor.
package i1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object d0_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()
    @JvmField val h: Long = Color.Unspecified.value.toLong()

    /** Box of a raw color. */
    operator fun invoke(value: Long): Color = Color(value.toULong())

    /** Color.copy(alpha). */
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** RadialGradient(colors, center, radius): the center a packed Offset, the tile mode its default. */
fun a1_2(colors: List<Color>, center: Long, radius: Float): Brush =
    Brush.radialGradient(colors, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())), radius)

/** SolidColor(color), the color raw. */
fun j1_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** Color.value, raw (the build unboxes a Color this way). */
val Color.a_6: Long get() = value.toLong()
