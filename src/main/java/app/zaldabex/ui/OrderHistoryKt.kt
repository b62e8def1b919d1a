/*
 * OrderHistory renders a title followed by one OrderItem for each entry of history.entriesStates.
 * They sit inside a content lambda handed to u4_2.a, along with two colours read from the Colors
 * object at e0_2.a_6. Control runs through startRestartGroup, the modifier default, the content
 * lambda and endRestartGroup. It then registers a restart lambda that calls OrderHistory again
 * with the same history and defaults.
 */
package app.zaldabex.ui

import androidx.compose.ui.Modifier
import androidx.lifecycle.j1_2

import burning.BurningHistoryViewState as OrderHistoryData

import com.evdatec.android.R

import f2.y_2

import androidx.compose.ui.text.font.FontWeight

import p0.c6_2
import androidx.compose.material.Colors
import p0.e0_2
import p0.u4_2

import s0.w3_2
import androidx.compose.runtime.SkippableUpdater

import v1.t_2
import s0.*
import p0.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer

fun OrderHistory(
    modifier: Modifier?,
    history: OrderHistoryData,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    // No skip check follows, so each call reaches u4_2.a; only the inner content lambda can skip.
    val restartGroup = composer!!.startRestartGroup(534809368)
    // Bit 0 of defaults selects the plain Modifier object: defaults 1 ignores the modifier
    // argument, while defaults 0 keeps it even when it is null.
    val modifier2: Modifier? = if ((defaults and 1) != 0) {
        Modifier
    } else {
        modifier
    }
    val localColorScheme = e0_2.a_6
    val containerColor = (restartGroup.o(localColorScheme) as Colors).k()
    val contentColor = (restartGroup.o(localColorScheme) as Colors).f()
    val surfaceContent = { innerComposer: Composer, innerChanged: Int ->
        if ((innerChanged and 0xb) == 2 && innerComposer.skipping) {
            innerComposer.skipToGroupEnd()
        } else {
            val baseModifier = Modifier
            val columnModifier = androidx.compose.foundation.layout.e_2.h(baseModifier, 0.0f,
                    c2.f_2.a(R.dimen.padding_normal, innerComposer), 0.0f,
                    c2.f_2.a(R.dimen.padding_normal, innerComposer), 5)
            // Column with the title followed by one row per order
            innerComposer.startReplaceableGroup(-483455358)
            val columnPolicy = g0.p_2.a(Arrangement.Top, Alignment.Start, innerComposer)
            innerComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = innerComposer.F()
            val columnLocalMap = innerComposer.currentCompositionLocalMap
            val nodeFactory = x1.e_2.a_2.b_5
            val columnContent = t_2.c(columnModifier)
            if (innerComposer.applier !is androidx.compose.runtime.Applier<*>) {
                s0.h_2.a()
                throw NullPointerException()
            }
            innerComposer.startReusableNode()
            if (innerComposer.inserting) {
                innerComposer.createNode(nodeFactory)
            } else {
                innerComposer.useNode()
            }
            w3_2.a(innerComposer, columnPolicy, x1.e_2.a_2.f_4)
            w3_2.a(innerComposer, columnLocalMap, x1.e_2.a_2.e_4)
            val setCompositeKeyHash = x1.e_2.a_2.i
            if (innerComposer.inserting || innerComposer.rememberedValue() != columnKeyHash) {
                b0.n_2.e(columnKeyHash, innerComposer, columnKeyHash, setCompositeKeyHash)
            }
            j1_2.g(0, columnContent, SkippableUpdater(innerComposer), innerComposer, 2058660585)
            val titleModifier = androidx.compose.foundation.layout.e_2.h(baseModifier,
                    c2.f_2.a(R.dimen.padding_large, innerComposer), 0.0f, 0.0f, 0.0f, 14)
            val title = c2.h_2.a(R.string.myOrders_history, innerComposer)
            val titleColor = (innerComposer.o(e0_2.a_6) as Colors).f()
            val fontFamily = app.theme.AppFonts.gilroyFontFamily
            val titleWeight = FontWeight.Medium
            val titleSize = ff.c_2.n(20.0f, 4294967296L)
            val titleLineHeight = ff.c_2.n(24.76f, 4294967296L)
            val titleStyle = y_2(titleColor, titleSize, titleWeight, null, fontFamily, 0L, null, titleLineHeight, 16646104)
            c6_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    innerComposer, 0, 0, 65532)
            // The loop has its own replaceable group, and an empty entriesStates leaves only the
            // title. Each OrderItem gets a null modifier, changed 0 and defaults 1, so it falls
            // back to its own default Modifier.
            innerComposer.startReplaceableGroup(-199615440)
            for (entry in history.entriesStates) {
                OrderItem(null, entry, innerComposer, 0, 1)
            }
            innerComposer.endReplaceableGroup()
            // These calls close the node and groups opened for the column, innermost first. Their
            // number and order must mirror the starts, or the composer's group structure goes out
            // of balance.
            innerComposer.endReplaceableGroup()
            innerComposer.endNode()
            innerComposer.endReplaceableGroup()
            innerComposer.endReplaceableGroup()
        }
    }
    val content = z0.b_2.b(restartGroup, 766796892, surfaceContent)
    val finalModifier = modifier2
    // changed masked by 0xe forwards the caller's modifier bits, combined with 0x180000; for
    // example, changed 4 becomes 0x180004.
    u4_2.a(modifier2, null, containerColor, contentColor, null, 0.0f, content, restartGroup,
            (changed and 0xe) or 0x180000, 50)
    val scope = restartGroup.endRestartGroup()
    // endRestartGroup can return null, and then no restart lambda is set. The lambda sets bit 0 of
    // changed before ec0.c_2.k and passes finalModifier, which already holds Modifier when
    // defaults bit 0 was set.
    if (scope != null) {
        scope.d = { innerComposer: Composer, _: Int ->
            val updatedChanged = ec0.c_2.k(changed or 1)
            OrderHistory(finalModifier, history, innerComposer, updatedChanged, defaults)
        }
    }
}
