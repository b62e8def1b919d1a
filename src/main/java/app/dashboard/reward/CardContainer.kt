/*
 * Lays out a card by passing the modifier, the AppColors.colorDisabled() color and a content
 * lambda to u4_2.a. The content lambda remembers three objects once and hands them to x2.n_2.b.
 * Its two results become the measure policy for v1.t_2.a and the callback given to CardContent
 * along with both button lambdas. Parameter change bits decide whether the whole body is skipped,
 * and the restart scope reruns CardContainer with the same arguments.
 */
package app.dashboard.reward

import androidx.compose.ui.Modifier
import p0.u4_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import app.theme.AppColors
import v1.h0_2
import s0.*
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.Composer

fun CardContainer(
    modifier: Modifier?,
    thirdButton: () -> Unit,
    secondButton: () -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartComposer = composer!!.startRestartGroup(770396836)
    val defaultModifier = defaults and 1
    var actualModifier = modifier
    // Each parameter owns three bits of dirty: modifier 0xe, thirdButton 0x70, secondButton 0x380.
    // A defaulted parameter gets 6, 0x30 or 0x180. Otherwise, if the caller left its field at
    // zero, the composer is asked: 4, 32 or 256 means changed, and 2, 16 or 128 means unchanged.
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(thirdButton)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(secondButton)) 256 else 128)
    }
    // The mask 0x2db keeps bit 0 plus the lowest and highest bit of each field, and 146 is
    // 2+16+128. The body is skipped only when every parameter is unchanged or defaulted and bit 0
    // is clear. For example, a changed modifier gives 4, which masks to 0, so the sum is 144 and
    // the body runs.
    if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // The default is applied only on this path. When the body is skipped, actualModifier still
        // holds the argument, and the rerun keeps defaults, so the default is reapplied then.
        if (defaultModifier != 0) {
            actualModifier = Modifier
        }
        val colorValue = i1.d0_2.h
        u4_2.a(
            actualModifier, null, AppColors.colorDisabled(), 0L, null, 0.0f,
            z0.b_2.b(restartComposer, -1020764696, { innerComposer: Composer, innerChanged: Int ->
                if ((innerChanged and 0xb) == 2 && innerComposer.skipping) {
                    innerComposer.skipToGroupEnd()
                } else {
                    val fillModifier = Modifier.fillMaxWidth()
                    val padding = 16f
                    val paddedModifier =
                        androidx.compose.foundation.layout.e_2.g(fillModifier, padding, padding, padding, 25f)
                    // This group is closed by the last endReplaceableGroup of the branch. The
                    // three nested remember groups all use key -3687241, so they are matched only
                    // by position, and reordering them breaks the casts below on recomposition.
                    innerComposer.startReplaceableGroup(-270267587)
                    innerComposer.startReplaceableGroup(-3687241)
                    var measurerSlot = innerComposer.rememberedValue()
                    val empty = Composer.Empty
                    // Composer.Empty means nothing is stored yet, so the x2.z_2 is built on first
                    // composition and the same instance is returned afterward.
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
                    v1.t_2.a(
                        paddedModifier.semantics(false, CardSemanticsBinder(measurer)),
                        z0.b_2.b(
                            innerComposer, -819894182,
                            CardContent(constraintScope, onHelpersChanged, secondButton, thirdButton)
                        ),
                        measurePolicy, innerComposer, 48, 0
                    )
                    innerComposer.endReplaceableGroup()
                }
            }),
            restartComposer, (dirty and 0xe) or 0x180000, 58
        )
    }
    // Only a non-null scope gets the rerun lambda, which passes the resolved modifier and changed
    // or 1 through ec0.c_2.k.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        val finalModifier = actualModifier
        scope.d = { nextComposer: Composer, _: Int ->
            CardContainer(finalModifier, thirdButton, secondButton, nextComposer, ec0.c_2.k(changed or 1), defaults)
        }
    }
}
