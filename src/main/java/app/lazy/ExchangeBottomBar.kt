/*
 * Composable screen that passes j3_2.a a top bar and a content slot. The top bar shows
 * ComposableSingletons.confirmTitle and a ButtonContent that calls onBack. The content fills the
 * size with a background color and hosts ExchangeFooter, which receives the inner padding,
 * onSubmit and onCancel. Before drawing, the function builds dirty bits for each parameter and
 * skips the whole body when nothing changed. Afterwards it registers a lambda that re-invokes
 * itself with the same arguments.
 */
package app.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Colors
import p0.e0_2
import p0.j3_2
import p0.q_2
import p0.u4_2
import androidx.compose.runtime.Composer
import s0.*
import p0.*
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize

fun ExchangeBottomBar(
    modifier: Modifier?,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    // Starts from the caller's bits; each parameter below adds its own slot bits.
    var dirty = changed
    val restartComposer = composer!!.startRestartGroup(1315924117)
    // Bit 0 of defaults means no modifier was supplied. Modifier replaces it after the skip check.
    val modifierDefault = defaults and 1
    var currentModifier: Modifier?
    // Marks which parameters changed since the last composition.
    if (modifierDefault != 0) {
        // A value of 6 in the modifier slot keeps changed() from being called.
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        // The modifier is compared with changed(), while the three callbacks use changedInstance.
        dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
    }
    // Defaults bits 2, 4 and 8 mark onBack, onSubmit and onCancel as defaulted. This fills their
    // slots with 0x30, 0x180 and 0xc00.
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // With the onBack slot empty, this adds 32 when changedInstance(onBack) is true and 16 otherwise.
        dirty = dirty or (if (restartComposer.changedInstance(onBack)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        // The onSubmit slot gains 256 when the instance changed and 128 when it did not.
        dirty = dirty or (if (restartComposer.changedInstance(onSubmit)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        // The onCancel slot gains 2048 when the instance changed and 1024 when it did not.
        dirty = dirty or (if (restartComposer.changedInstance(onCancel)) 2048 else 1024)
    }
    // 0x16db masks bit 0 and the low two bits of each slot. 1170 is 2+16+128+1024, the value each
    // slot gets when changed or changedInstance returned false.
    if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // This runs only after the skip check, so a skipped call leaves currentModifier exactly as
        // it was passed.
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        // The background color is read from the Colors composition value, and the elevation is 0.
        val topBar: (Composer, Int) -> Unit = { topBarComposer, topBarChanged ->
            if ((topBarChanged and 0xb) == 2 && topBarComposer.skipping) {
                topBarComposer.skipToGroupEnd()
            } else {
                val elevation = 0f
                val backgroundColor = (topBarComposer.o(e0_2.a_6) as Colors).k()
                q_2.b(
                    ComposableSingletons.confirmTitle,
                    null,
                    z0.b_2.b(topBarComposer, 1739895700, ButtonContent(onClick = onBack)),
                    null,
                    backgroundColor,
                    0L,
                    elevation,
                    topBarComposer,
                    1573254,
                    42
                )
            }
        }
        // innerPadding adds 4 to contentDirty when it changed and 2 when it did not. The lambda
        // skips when contentDirty masked with 0x5b equals 18.
        val content: (PaddingValues, Composer, Int) -> Unit = { innerPadding, contentComposer, contentChanged ->
            var contentDirty = contentChanged
            if ((contentChanged and 0xe) == 0) {
                contentDirty = contentChanged or (if (contentComposer.changed(innerPadding)) 4 else 2)
            }
            if ((contentDirty and 0x5b) == 18 && contentComposer.skipping) {
                contentComposer.skipToGroupEnd()
            } else {
                u4_2.a(
                    Modifier.fillMaxSize(),
                    null,
                    (contentComposer.o(e0_2.a_6) as Colors).k(),
                    0L,
                    null,
                    0.0f,
                    z0.b_2.b(
                        contentComposer,
                        -1783335921,
                        ExchangeFooter(paddingValues = innerPadding, onSubmit = onSubmit, onCancel = onCancel)
                    ),
                    contentComposer,
                    1572870,
                    58
                )
            }
        }
        // The value (dirty and 0xe) or 0x180 passes only the modifier's slot bits, plus a fixed
        // 0x180.
        j3_2.a(
            currentModifier, null, z0.b_2.b(restartComposer, -140085094, topBar), null, null, null, 0, false, null,
            false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, z0.b_2.b(restartComposer, 863573203, content), restartComposer,
            dirty and 0xe or 0x180, 12582912, 131066
        )
    }
    // The scope is null when nothing needs restarting, and then no restart lambda is registered.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart keeps the original defaults, so a missing modifier is replaced again on the
        // next run.
        val scopeModifier = currentModifier
        // Re-runs this function when the scope is recomposed.
        scope.d = { restartedComposer: Composer, _: Int ->
            ExchangeBottomBar(scopeModifier, onBack, onSubmit, onCancel, restartedComposer, ec0.c_2.k(changed or 1), defaults)
        }
    }
}
