/*
 * Content lambda used by LabeledItem. Each run prepares the x2.p_2 held in state, takes three
 * references from it, and emits the title text, the subtitle text and the icon image. Each of
 * these is bound through x2.p_2.a to one reference and one constraint block.
 */
package app.dashboard.reward

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import d0.q0_2
import p0.c6_2
import app.theme.AppFonts
import androidx.compose.ui.zIndex
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer

class LabeledTextContent(
    val state: x2.p_2,
    val content: () -> Unit,
    val title: String,
    val subtitle: String,
    val valueColor: Long,
    val icon: Painter
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The xor is zero exactly when the masked bits equal 2, which is the same skip test the
        // other content lambdas use.
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scope = state
            scope.d()
            // Creates the reference holder, then one reference per child.
            scope.c()
            val titleRef = scope.b()
            val subtitleRef = scope.b()
            val imageRef = scope.b()
            // The title uses ChartDefaultsLambda, the subtitle DividerDrawer and the image
            // SecondaryDividerDrawer as their constraint blocks.
            val titleModifier = x2.p_2.a(Modifier.zIndex(2.0f), titleRef, ChartDefaultsLambda)
            val fontFamily = AppFonts.gilroyFontFamily
            val titleWeight = FontWeight.Medium
            val titleSize = ff.c_2.j(16)
            val titleColor = i1.d0_2.b
            c6_2.b(
                title, titleModifier, titleColor, titleSize, null, titleWeight, fontFamily, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1772928, 0, 130960
            )
            val subtitleModifier = x2.p_2.a(Modifier.zIndex(2.0f), subtitleRef, DividerDrawer)
            val subtitleWeight = FontWeight.Bold
            val subtitleSize = ff.c_2.j(20)
            // Differs from the title in its caller-supplied valueColor, size 20 instead of 16 and
            // Bold weight; the font family is shared.
            c6_2.b(
                subtitle, subtitleModifier, valueColor, subtitleSize, null, subtitleWeight, fontFamily, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 1772544, 0, 130960
            )
            // Both texts get zIndex 2 and the image 1, so the texts draw over the icon.
            val imageModifier = x2.p_2.a(
                androidx.compose.foundation.layout.f_2.h(Modifier, 52f).zIndex(1.0f),
                imageRef, SecondaryDividerDrawer
            )
            q0_2.a(icon, "", imageModifier, null, null, 0.0f, null, composer, 56, 120)
        }
    }
}
