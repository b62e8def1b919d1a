/*
 * OrderItem renders one history entry inside content handed to u4_2.a. The content is a column
 * holding a row of item.period, a LayoutWeightElement and item.value, then a y0_2.a call indented
 * by padding_large. The code first folds the modifier and item change reports into dirty, and
 * skips the whole body when both are unchanged and the composer is skipping. Otherwise it builds
 * and passes the content lambda. After endRestartGroup it registers a lambda that calls OrderItem
 * again with the last modifier and the same item and defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.zaldabex.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import androidx.lifecycle.j1_2

import burning.BurningHistoryEntryViewState as OrderHistoryItem

import com.evdatec.android.R

import e0.v0_2

import f2.y_2

import g0.p1_2

import androidx.compose.ui.text.font.FontWeight

import p0.c6_2
import androidx.compose.material.Colors
import p0.e0_2
import p0.u4_2
import p0.y0_2

import s0.w3_2
import androidx.compose.runtime.SkippableUpdater

import v1.t_2
import s0.*
import p0.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier

fun OrderItem(
    modifier: Modifier?,
    item: OrderHistoryItem,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartGroup = composer!!.startRestartGroup(-214964700)
    val defaultModifier = defaults and 1
    var currentModifier = modifier
    // A defaulted modifier adds 6 to dirty. Otherwise bits 0xe hold 4 when changed reports true for
    // modifier, or 2 when it does not. Both steps are skipped if the caller already filled those
    // bits.
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartGroup.changed(modifier)) 4 else 2) or changed
    }
    // item uses bits 0x70. Defaults bit 1 adds 0x30; otherwise changed(item) adds 32 when true and
    // 16 when false, unless the caller already filled those bits.
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartGroup.changed(item)) 32 else 16)
    }
    // Skip when the inputs have not changed
    if ((dirty and 0x5b) == 18 && restartGroup.skipping) {
        restartGroup.skipToGroupEnd()
    } else {
        // Defaulting happens only on this path, so currentModifier stays as passed when the body
        // is skipped.
        if (defaultModifier != 0) {
            currentModifier = Modifier
        }
        val surfaceContent = { innerComposer: Composer, innerChanged: Int ->
            if ((innerChanged and 0xb) == 2 && innerComposer.skipping) {
                innerComposer.skipToGroupEnd()
            } else {
                // Column holding the item row and a divider
                innerComposer.startReplaceableGroup(-483455358)
                val baseModifier = Modifier
                val columnPolicy = g0.p_2.a(Arrangement.Top, Alignment.Start, innerComposer)
                innerComposer.startReplaceableGroup(-1323940314)
                val columnKeyHash = innerComposer.F()
                val columnLocalMap = innerComposer.currentCompositionLocalMap
                val nodeFactory = x1.e_2.a_2.b_5
                val columnContent = t_2.c(baseModifier)
                if (innerComposer.applier !is Applier<*>) {
                    s0.h_2.a()
                    throw NullPointerException()
                }
                innerComposer.startReusableNode()
                // On the first composition inserting is true and a node is built from nodeFactory;
                // later passes call useNode and keep the existing node.
                if (innerComposer.inserting) {
                    innerComposer.createNode(nodeFactory)
                } else {
                    innerComposer.useNode()
                }
                val setMeasurePolicy = x1.e_2.a_2.f_4
                w3_2.a(innerComposer, columnPolicy, setMeasurePolicy)
                val setLocalMap = x1.e_2.a_2.e_4
                w3_2.a(innerComposer, columnLocalMap, setLocalMap)
                val setCompositeKeyHash = x1.e_2.a_2.i
                // The key hash is written only on the inserting path or when rememberedValue() differs from it, so an
                // unchanged hash is not rewritten.
                if (innerComposer.inserting || innerComposer.rememberedValue() != columnKeyHash) {
                    b0.n_2.e(columnKeyHash, innerComposer, columnKeyHash, setCompositeKeyHash)
                }
                j1_2.g(0, columnContent, SkippableUpdater(innerComposer), innerComposer, 2058660585)

                // Row: label, flexible spacer, value
                val rowModifier = androidx.compose.foundation.layout.e_2.d(baseModifier,
                        c2.f_2.a(R.dimen.padding_large, innerComposer))
                // The row repeats the column's node setup with rowPolicy, reusing nodeFactory and
                // the three setter values read for the column.
                innerComposer.startReplaceableGroup(693286680)
                val rowPolicy = g0.j1_2.a(Arrangement.Start, Alignment.Top, innerComposer)
                innerComposer.startReplaceableGroup(-1323940314)
                val rowKeyHash = innerComposer.F()
                val rowLocalMap = innerComposer.currentCompositionLocalMap
                val rowContent = t_2.c(rowModifier)
                if (innerComposer.applier !is Applier<*>) {
                    s0.h_2.a()
                    throw NullPointerException()
                }
                innerComposer.startReusableNode()
                if (innerComposer.inserting) {
                    innerComposer.createNode(nodeFactory)
                } else {
                    innerComposer.useNode()
                }
                // v0_2.g receives the row policy, the local map and their setters. The key hash is
                // written when it returns true or when rememberedValue() differs from rowKeyHash.
                if (v0_2.g(innerComposer, rowPolicy, setMeasurePolicy, innerComposer, rowLocalMap, setLocalMap)
                        || innerComposer.rememberedValue() != rowKeyHash) {
                    b0.n_2.e(rowKeyHash, innerComposer, rowKeyHash, setCompositeKeyHash)
                }
                j1_2.g(0, rowContent, SkippableUpdater(innerComposer), innerComposer, 2058660585)
                val label = item.period
                val fontFamily = app.theme.AppFonts.gilroyFontFamily
                val labelWeight = FontWeight.Light
                val labelSize = ff.c_2.n(14.0f, 4294967296L)
                val labelLineHeight = ff.c_2.n(16.98f, 4294967296L)
                val localColorScheme = e0_2.a_6
                // Label and value read different members of the same Colors object, e() and f(),
                // and use different weights and line heights, while sharing fontFamily and size
                // 14.
                val labelColor = (innerComposer.o(localColorScheme) as Colors).e()
                c6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        y_2(labelColor, labelSize, labelWeight, null, fontFamily, 0L, null, labelLineHeight, 16646104),
                        innerComposer, 0, 0, 65534)
                if (!(1.0f > 0.0)) {
                    val message = StringBuilder("invalid weight ").append(1.0f)
                            .append("; must be greater than zero").toString()
                    throw IllegalArgumentException(message)
                }
                // Between the label and value sits a LayoutWeightElement with weight 1 and fill
                // true, the only weighted child of the row.
                p1_2.a(LayoutWeightElement(1.0f, true), innerComposer, 0)
                val value = item.value
                val valueWeight = FontWeight.Normal
                val valueSize = ff.c_2.n(14.0f, 4294967296L)
                val valueLineHeight = ff.c_2.n(17.15f, 4294967296L)
                val valueColor = (innerComposer.o(localColorScheme) as Colors).f()
                c6_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        y_2(valueColor, valueSize, valueWeight, null, fontFamily, 0L, null, valueLineHeight, 16646104),
                        innerComposer, 0, 0, 65534)
                // These calls close the row's node and groups; the column's stay open for the
                // calls that follow.
                innerComposer.endReplaceableGroup()
                innerComposer.endNode()
                innerComposer.endReplaceableGroup()
                innerComposer.endReplaceableGroup()
                // This call runs inside the column after the row, with a modifier whose first
                // float is padding_large and whose other floats are zero.
                y0_2.a(androidx.compose.foundation.layout.e_2.h(baseModifier,
                        c2.f_2.a(R.dimen.padding_large, innerComposer), 0.0f, 0.0f, 0.0f, 14), 0L,
                        0.0f, 0.0f, innerComposer, 0, 14)
                // No explicit endNode or endReplaceableGroup for the column appears in this
                // lambda; this is the last call before it returns.
                androidx.appcompat.widget.n_2.h(innerComposer)
            }
        }
        // The content is wrapped with key -1261577120. dirty masked by 0xe forwards the modifier's
        // bits, so a defaulted modifier sends 6 or 0x180000, which is 0x180006.
        u4_2.a(currentModifier, null, (restartGroup.o(e0_2.a_6) as Colors).k(), 0L, null, 0.0f,
                z0.b_2.b(restartGroup, -1261577120, surfaceContent), restartGroup,
                (dirty and 0xe) or 0x180000, 58)
    }
    val scope = restartGroup.endRestartGroup()
    // finalModifier captures currentModifier, so a restart after defaulting passes Modifier rather
    // than null. changed gets bit 0 set before ec0.c_2.k.
    if (scope != null) {
        val finalModifier = currentModifier
        scope.d = { innerComposer: Composer, _: Int ->
            val updatedChanged = ec0.c_2.k(changed or 1)
            OrderItem(finalModifier, item, innerComposer, updatedChanged, defaults)
        }
    }
}
