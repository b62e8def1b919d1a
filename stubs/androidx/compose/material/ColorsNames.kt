// Stand-in for the minified Colors getters of the re-typed build where its source-form files call them
// (`MaterialTheme.colors.f()`): the same getters as p0's compiled-form ones (declaration order over
// the colour slots), handing on to the served androidx.compose.material 1.7.x as Color values. Callers
// import the getters they use.
@file:JvmName("ColorsNames")

package androidx.compose.material

import androidx.compose.ui.graphics.Color

fun Colors.a(): Color = primary
fun Colors.b(): Color = primaryVariant
fun Colors.c(): Color = secondary
fun Colors.e(): Color = background
fun Colors.f(): Color = surface
fun Colors.i(): Color = onSecondary
fun Colors.j(): Color = onBackground
fun Colors.k(): Color = onSurface
