/*
 * Composable lambda that lays out a padded column with 12-unit spacing. From top to bottom it
 * holds a disclaimer text, a weighted filler, and submit and cancel buttons, each filling the
 * width at height 60. The column node is created on first composition and reused after that, with
 * its measure policy, locals and composite key hash written into it. ExchangeBottomBar's content
 * slot supplies the scaffold padding and both callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lazy

import androidx.compose.foundation.layout.LayoutWeightElement
import app.theme.AppTextStyles
import com.evdatec.android.R
import androidx.compose.foundation.layout.PaddingValues
import g0.p1_2
import p0.c6_2
import androidx.compose.material.Colors
import p0.e0_2
import p0.u_2
import p0.w_2
import androidx.compose.runtime.Composer
import s0.w3_2
import s0.*
import p0.*
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment

internal class ExchangeFooter(
    private val paddingValues: PaddingValues,
    private val onSubmit: () -> Unit,
    private val onCancel: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0000000b) == 0x00000002 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val base = androidx.compose.ui.Modifier
        // 12 is used both as the spacing between children and as one of the values passed to
        // e_2.g.
        val spacing = 12f
        val padding = 25f
        // After the 25 and 12 values, the scaffold's paddingValues are applied on top.
        val m = androidx.compose.foundation.layout.e_2.g(base, padding, spacing, padding, padding)
            .padding(paddingValues)
        // The vertical arrangement puts 12 units between each pair of children.
        val arrangement = g0.c_2.g(spacing)
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = g0.p_2.a(arrangement, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        // The hash is written to the node when the node is being inserted or the remembered value
        // differs from it.
        val compositeKeyHash = composer.F()
        val localMap = composer.currentCompositionLocalMap
        val constructor = x1.e_2.a_2.b_5
        val content = v1.t_2.c(m)
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            s0.h_2.a()
        }
        composer.startReusableNode()
        // Creates the layout node on first composition, reuses it afterwards.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Writes the measure policy and the current locals into the node.
        w3_2.a(composer, measurePolicy, x1.e_2.a_2.f_4)
        w3_2.a(composer, localMap, x1.e_2.a_2.e_4)
        val setCompositeKeyHash = x1.e_2.a_2.i
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            b0.n_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        // Applies the column's content modifier through a SkippableUpdater.
        androidx.lifecycle.j1_2.g(0, content, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
        // The disclaimer text is R.string.reward_exchange_disclaimer in AppTextStyles.bodyLarge.
        c6_2.b(
            c2.h_2.a(R.string.reward_exchange_disclaimer, composer), null, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, AppTextStyles.bodyLarge, composer, 0, 1572864, 65534
        )
        val spacer = base.fillMaxWidth()
        if (!(1.0f > 0.0f)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // The weighted filler takes the height left over, which pushes both buttons to the bottom.
        p1_2.a(spacer.then(LayoutWeightElement(1.0f, true)), composer, 0)
        val submitModifier = base.fillMaxWidth()
        val buttonHeight = 60f
        // The submit button calls onSubmit and uses ComposableSingletons.confirmButton as its
        // label.
        w_2.a(
            onSubmit, androidx.compose.foundation.layout.f_2.e(submitModifier, buttonHeight), false, null, null, null,
            null, null, null, ComposableSingletons.confirmButton, composer, 805306416, 508
        )
        val cancelModifier = androidx.compose.foundation.layout.f_2.e(
            base.fillMaxWidth(),
            buttonHeight
        )
        val colors = e0_2.a_6
        // The cancel button builds its colors with u_2.c from two values of the current Colors.
        // Its label is ComposableSingletons.cancelButton.
        w_2.a(
            onCancel, cancelModifier, false, null, null, null, null,
            u_2.c((composer.o(colors) as Colors).k(), (composer.o(colors) as Colors).f(), composer, 4),
            null, ComposableSingletons.cancelButton, composer, 805306416, 380
        )
        androidx.appcompat.widget.n_2.h(composer)
    }
}
