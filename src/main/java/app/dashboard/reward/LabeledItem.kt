/*
 * Lays out an item from a title, a subtitle, a value color and an icon. It passes the modifier
 * sized through f_2.e with 120, a rounded shape and the i1.d0_2.c color to u4_2.a. The content
 * lambda keeps three remembered objects across recompositions and passes them to x2.n_2.b. The
 * results of that call supply the measure policy for v1.t_2.a and the callback that
 * LabeledTextContent receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dashboard.reward

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.AppendedSemanticsElement
import p0.u4_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import v1.h0_2
import s0.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composer

fun LabeledItem(
    modifier: Modifier,
    title: String,
    subtitle: String,
    valueColor: Long,
    icon: Painter,
    composer: Composer?,
    changed: Int
) {
    // The changed argument is never checked here, so the outer body runs on every call; only the
    // content lambda can skip.
    val restartComposer = composer!!.startRestartGroup(-2032332486)
    val sizedModifier = androidx.compose.foundation.layout.f_2.e(modifier, 120f)
    val defaultShape = CircleShape
    // An Int CornerSize is a percentage, so all four corners of the RoundedCornerShape round by 15
    // percent.
    val cornerSize = CornerSize(15)
    u4_2.a(
        sizedModifier, androidx.compose.foundation.shape.RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize), i1.d0_2.c, 0L, null, 0.0f,
        z0.b_2.b(restartComposer, -1056679042, { innerComposer: Composer, innerChanged: Int ->
            if ((innerChanged and 0xb) == 2 && innerComposer.skipping) {
                // Reached when innerChanged masked by 0xb is exactly 2 and the composer is
                // skipping.
                innerComposer.skipToGroupEnd()
            } else {
                innerComposer.startReplaceableGroup(-270267587)
                // The three remember groups share key -3687241 and are matched by position. Their
                // order must stay x2.z_2, x2.p_2, then MutableState, or the casts below fail on
                // the next recomposition.
                innerComposer.startReplaceableGroup(-3687241)
                var measurerSlot = innerComposer.rememberedValue()
                val empty = Composer.Empty
                if (measurerSlot === empty) {
                    measurerSlot = x2.z_2()
                    innerComposer.updateRememberedValue(measurerSlot)
                }
                innerComposer.endReplaceableGroup()
                val measurer = measurerSlot as x2.z_2
                innerComposer.startReplaceableGroup(-3687241)
                var scopeSlot = innerComposer.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = x2.p_2()
                    innerComposer.updateRememberedValue(scopeSlot)
                }
                innerComposer.endReplaceableGroup()
                val constraintScope = scopeSlot as x2.p_2
                innerComposer.startReplaceableGroup(-3687241)
                var requesterSlot = innerComposer.rememberedValue()
                if (requesterSlot === empty) {
                    requesterSlot = mutableStateOf(false)
                    innerComposer.updateRememberedValue(requesterSlot)
                }
                innerComposer.endReplaceableGroup()
                val policyAndCallback = x2.n_2.b(constraintScope, requesterSlot as MutableState<*>, measurer, innerComposer)
                val measurePolicy = policyAndCallback.a as h0_2
                val onHelpersChanged = policyAndCallback.b as () -> Unit
                // A new SemanticsBinder is built on each run, but it wraps the same remembered
                // x2.z_2.
                val semanticsBinder = SemanticsBinder(measurer)
                // Only the semantics element is the modifier here; sizedModifier was already
                // applied to the outer u4_2.a.
                v1.t_2.a(
                    AppendedSemanticsElement(semanticsBinder, false),
                    z0.b_2.b(
                        innerComposer, -819894182,
                        LabeledTextContent(constraintScope, onHelpersChanged, title, subtitle, valueColor, icon)
                    ),
                    measurePolicy, innerComposer, 48, 0
                )
                innerComposer.endReplaceableGroup()
            }
        }),
        restartComposer, 1573248, 56
    )
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // Reruns LabeledItem with the same arguments and changed or 1 passed through ec0.c_2.k.
        scope.d = { nextComposer: Composer, _: Int ->
            LabeledItem(modifier, title, subtitle, valueColor, icon, nextComposer, ec0.c_2.k(changed or 1))
        }
    }
}
