/*
 * Builds a three-color brush from two accent stops and one more, with centre and radius scaled
 * from the draw size, then draws it.
 */
package app.auth3

import app.theme.AppColors
import k1.*

fun androidx.compose.ui.graphics.drawscope.DrawScope.DecorativeBlobsDrawer() {
	val colors = listOf(AppColors.accent,
			AppColors.accent,
			i1.d0_2(i1.d0_2.f))
	val center = ae.i_2.a(h1.i_2.d(d()) * 1.2f, h1.i_2.b(d()) * 0.8f)
	val radius = h1.i_2.d(d()) * 1.5f
	k1.f_2.j(this, i1.a1_2(colors, center, radius), 0L, 0L, 0.0f, null, 126)
}
