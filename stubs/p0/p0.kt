// Stand-in for the minified Compose material names (package p0) of the re-typed build, handing on to
// the served androidx.compose.material 1.7.x: Colors, whose getters the build renamed in
// declaration order (compiled form: raw Long colors); e0_2.a_6 (LocalColors) and the composable
// entry points are Java (p0/*.java). Callers import the getters (`import p0.*`).
package p0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.Colors
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

fun Colors.a(): Long = primary.value.toLong()
fun Colors.b(): Long = primaryVariant.value.toLong()
fun Colors.c(): Long = secondary.value.toLong()
fun Colors.d(): Long = secondaryVariant.value.toLong()
fun Colors.e(): Long = background.value.toLong()
fun Colors.f(): Long = surface.value.toLong()
fun Colors.g(): Long = error.value.toLong()
fun Colors.h(): Long = onPrimary.value.toLong()
fun Colors.i(): Long = onSecondary.value.toLong()
fun Colors.j(): Long = onBackground.value.toLong()
fun Colors.k(): Long = onSurface.value.toLong()

/** The raw value of a boxed Color, for the Java entry points that also take the app theme's Colors. */
fun rawColor(color: Any): Long = (color as Color).value.toLong()

/** TextFieldColors.indicatorColor(enabled, isError, interactionSource), through p0/TextFieldColorsCalls.java. */
fun TextFieldColors.c(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource, composer: Composer, changed: Int): State<Color> =
    TextFieldColorsCalls.c(this, enabled, isError, interactionSource, composer, changed)
