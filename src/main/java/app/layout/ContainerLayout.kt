/*
 * Emits one layout node that is sized and placed by ContainerMeasurePolicy, applies the modifier
 * to it and runs content inside it. The changed and defaults bitmasks decide whether the call can
 * be skipped. A restart lambda lets the composer run it again with the same arguments.
 */
package app.layout

import s0.w3_2
import androidx.compose.runtime.SkippableUpdater
import s0.*
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

fun renderContainer(
    modifier: Modifier?,
    content: (Composer, Int) -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    val restartComposer = composer!!.startRestartGroup(-2105228848)
    // In defaults, bit 1 means modifier was not passed and bit 2 means content was not passed.
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // The modifier's state sits in dirty bits 0xe: 4 if it changed since the last call, 2 if
        // it is equal, 6 if it was defaulted.
        dirty = (if (restartComposer.changed(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // The content's state sits in bits 0x70: 32 if the instance changed, 16 if it is the same,
        // 0x30 if it was defaulted.
        dirty = dirty or (if (restartComposer.changedInstance(content)) 32 else 16)
    }
    // Skip when neither argument changed and the composer allows skipping
    if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
        // Example: changed = 0 with both arguments unchanged gives dirty = 2 or 16 = 18, and 18
        // and 0x5b is 18, so the body is skipped.
        restartComposer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            // The default modifier is applied only when the body actually runs.
            currentModifier = Modifier
        }
        val measurePolicy = ContainerMeasurePolicy
        restartComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = restartComposer.F()
        val localMap = restartComposer.currentCompositionLocalMap
        val constructor = x1.e_2.a_2.b_5
        val materialized = v1.t_2.c(currentModifier)
        // The content's dirty bits are moved to 0x1c00; for example, unchanged content (16)
        // becomes 0x400 or 6 = 0x406, and content later receives (0x406 shr 9) and 0xe = 2.
        val contentChanged = ((((dirty shl 3) and 0x70) or ((dirty shr 3) and 0xe)) shl 9) and 0x1c00 or 6
        // Stops here unless the applier is an Applier.
        if (restartComposer.applier !is androidx.compose.runtime.Applier<*>) {
            s0.h_2.a()
            throw NullPointerException()
        }
        restartComposer.startReusableNode()
        // A node is created on first insertion; on recomposition the existing node is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        w3_2.a(restartComposer, measurePolicy, x1.e_2.a_2.f_4)
        w3_2.a(restartComposer, localMap, x1.e_2.a_2.e_4)
        val setCompositeKeyHash = x1.e_2.a_2.i
        // The hash is written only on insertion or when the remembered value differs, which avoids
        // redundant updates.
        if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
            b0.d_2.g(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
        }
        b0.e_2.c((contentChanged shr 3) and 0x70, materialized, SkippableUpdater(restartComposer), restartComposer, 2058660585)
        content(restartComposer, (contentChanged shr 9) and 0xe)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
    }
    // A non-null scope means this group may be recomposed, so it gets a lambda that calls again
    // with the captured arguments.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.d = { nextComposer: Composer, _: Int ->
            renderContainer(finalModifier, content, nextComposer, ec0.c_2.k(changed or 1), defaults)
        }
    }
}
