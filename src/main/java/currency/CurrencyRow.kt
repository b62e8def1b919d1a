/*
 * Composes one currency entry as a column. The column holds a horizontal row and then a call to
 * y0_2.a with a full-width modifier. The row shows either a 20f circular icon followed by the
 * name, or the name alone with a 60f modifier, then a LayoutWeightElement with weight 1.0, then
 * the balance. renderItem first builds dirty flags for modifier and item from changed and
 * defaults. If both count as unchanged and skipping is allowed, it skips the body. Otherwise it
 * opens the column and row nodes, emits the content and closes them. A restart scope then
 * re-invokes it with the same item and defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package currency

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.Modifier
import app.currency.select.SelectCurrencyItem
import b0.l_2
import g0.j1_2
import g0.p1_2
import g0.p_2
import androidx.compose.foundation.layout.fillMaxWidth
import p0.c6_2
import androidx.compose.material.Colors
import p0.e0_2
import p0.y0_2
import s0.h_2
import androidx.compose.runtime.Composer
import s0.w3_2
import androidx.compose.runtime.SkippableUpdater
import app.theme.AppTextStyles
import v1.t_2
import s0.*
import p0.*
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier

object CurrencyRow {
    fun renderItem(
        modifier: Modifier?,
        item: SelectCurrencyItem,
        composer: Composer?,
        changed: Int,
        defaults: Int
    ) {
        // dirty starts as changed. The modifier slot (mask 0xe) and the item slot (mask 0x70) are
        // then filled in.
        var dirty = changed
        val restartComposer = composer!!.startRestartGroup(1895274411)
        val modifierDefault = defaults and 1
        var resolvedModifier: Modifier?
        if (modifierDefault != 0) {
            // Setting 6 in the modifier slot makes it count like an unchanged modifier, because 6
            // and 0x5b is 2.
            dirty = changed or 6
            resolvedModifier = modifier
        } else if ((changed and 0xe) == 0) {
            resolvedModifier = modifier
            // The modifier slot is bits 1-3 (mask 0xe): 4 when changed(modifier) is true, otherwise 2.
            dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            resolvedModifier = modifier
        }
        // A set defaults bit 2 forces 0x30 into the item slot, and 0x30 and 0x5b is 16, the same
        // as an unchanged item.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            // Gives 32 when changed(item) is true, otherwise 16.
            dirty = dirty or (if (restartComposer.changed(item)) 32 else 16)
        }
        // Example: changed = 0 and defaults = 0, with neither argument changed, give 2 or 16 = 18,
        // so the body is skipped. If item changed, dirty is 2 or 32 = 34, and 34 and 0x5b = 2, so
        // the row is recomposed.
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            val companion = Modifier
            // Modifier is substituted only here. On the skipToGroupEnd() path resolvedModifier may stay null,
            // and the re-invocation below resolves it again because defaults is passed unchanged.
            if (modifierDefault != 0) {
                resolvedModifier = companion
            }
            val modifierFlags = dirty and 0xe
            // Column holding the row and its divider
            restartComposer.startReplaceableGroup(-483455358)
            val columnPolicy = p_2.a(Arrangement.Top, Alignment.Start, restartComposer)
            restartComposer.startReplaceableGroup(-1323940314)
            val columnHash = restartComposer.F()
            val columnLocals = restartComposer.currentCompositionLocalMap
            val nodeConstructor = x1.e_2.a_2.b_5
            val columnContent = t_2.c(resolvedModifier)
            // modifierFlags can only range from 0 to 14 here. For each of those values the shifted
            // part masks to 0, so this is always 6. The flags passed at the columnContent call are
            // then (6 shr 3) and 0x70 = 0.
            val columnContentFlags = ((((modifierFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
            // The applier is read once and checked again before the row node is created.
            val applier = restartComposer.applier
            if (applier !is Applier<*>) {
                h_2.a()
            }
            restartComposer.startReusableNode()
            // When inserting, a new column node is made; otherwise the existing one is reused,
            // which keeps the node tree in step with the groups.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeConstructor)
            } else {
                restartComposer.useNode()
            }
            // The same setter references serve both the column node and the row node.
            val setMeasurePolicy = x1.e_2.a_2.f_4
            w3_2.a(restartComposer, columnPolicy, setMeasurePolicy)
            val setLocals = x1.e_2.a_2.e_4
            w3_2.a(restartComposer, columnLocals, setLocals)
            val setCompositeKeyHash = x1.e_2.a_2.i
            // The call is skipped when inserting is false and rememberedValue() already equals columnHash.
            if (restartComposer.inserting || restartComposer.rememberedValue() != columnHash) {
                b0.d_2.g(columnHash, restartComposer, columnHash, setCompositeKeyHash)
            }
            columnContent.invoke(SkippableUpdater(restartComposer), restartComposer, (columnContentFlags shr 3) and 0x70)
            restartComposer.startReplaceableGroup(2058660585)
            val fullWidth = companion.fillMaxWidth()
            val verticalPadding = 15f
            // rowModifier passes fullWidth with 0f, 15f, 16f, 15f and 1 to e_2.h.
            val rowModifier = androidx.compose.foundation.layout.e_2.h(fullWidth, 0f, verticalPadding, 16f, verticalPadding, 1)
            // Row with icon or indent, name and balance
            restartComposer.startReplaceableGroup(693286680)
            // The row's measure policy uses Arrangement.Start and Alignment.Top, under its own
            // group key 693286680.
            val rowPolicy = j1_2.a(Arrangement.Start, Alignment.Top, restartComposer)
            restartComposer.startReplaceableGroup(-1323940314)
            val rowHash = restartComposer.F()
            val rowLocals = restartComposer.currentCompositionLocalMap
            val rowContent = t_2.c(rowModifier)
            if (applier !is Applier<*>) {
                h_2.a()
            }
            restartComposer.startReusableNode()
            // The row node is built from the same nodeConstructor as the column and nested inside
            // it.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeConstructor)
            } else {
                restartComposer.useNode()
            }
            w3_2.a(restartComposer, rowPolicy, setMeasurePolicy)
            w3_2.a(restartComposer, rowLocals, setLocals)
            if (restartComposer.inserting || restartComposer.rememberedValue() != rowHash) {
                b0.d_2.g(rowHash, restartComposer, rowHash, setCompositeKeyHash)
            }
            b0.e_2.c(0, rowContent, SkippableUpdater(restartComposer), restartComposer, 2058660585)
            // A non-null iconUrl selects the icon branch; a null one selects the branch that
            // passes namePadding to the name.
            if (item.iconUrl != null) {
                // The two branches use distinct keys (1209385763 and 1209386375), and each ends
                // with endReplaceableGroup().
                restartComposer.startReplaceableGroup(1209385763)
                val iconUrl = item.iconUrl
                val imageOptions = pz.k_2(null, ContentScale.Crop, 27)
                val iconSize = 20f
                // The icon modifier uses 20f twice, once through e_2.f and once through f_2.h,
                // then clips to CircleShape.
                rz.e_2.b(
                    iconUrl,
                    f_2.h(androidx.compose.foundation.layout.e_2.f(companion, iconSize, 0f, 2), iconSize).clip(CircleShape),
                    null, null, null, null, imageOptions, null, 0, null, null, null, restartComposer, 1572864, 0, 4028
                )
                val name = item.name
                val style = AppTextStyles.body
                c6_2.b(
                    name, null, (restartComposer.o(e0_2.a_6) as Colors).c(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, restartComposer, 0, 1572864, 65530
                )
                restartComposer.endReplaceableGroup()
            } else {
                restartComposer.startReplaceableGroup(1209386375)
                // Without an icon, the name receives namePadding built from 60f; the icon branch
                // passes null in that position.
                val namePadding = androidx.compose.foundation.layout.e_2.h(companion, 60f, 0f, 0f, 0f, 14)
                val name = item.name
                val style = AppTextStyles.body
                c6_2.b(
                    name, namePadding, (restartComposer.o(e0_2.a_6) as Colors).c(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, restartComposer, 48, 1572864, 65528
                )
                restartComposer.endReplaceableGroup()
            }
            require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
            // The weight element sits between the name and the balance with weight 1.0 and fill
            // true.
            p1_2.a(LayoutWeightElement(1.0f, true), restartComposer, 0)
            val balance = item.balance
            val style = AppTextStyles.body
            val colorsLocal = e0_2.a_6
            // The balance uses the same body style and Colors.c() color as the name.
            c6_2.b(
                balance, null, (restartComposer.o(colorsLocal) as Colors).c(), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, style, restartComposer, 0, 1572864, 65530
            )
            l_2.f(restartComposer, false, true, false, false)
            // The modifier here is full width, then 60f through e_2.h, then 1f through f_2.e. The
            // color passes Colors.c() and 0.2f to i1.d0_2.b.
            y0_2.a(
                f_2.e(androidx.compose.foundation.layout.e_2.h(companion.fillMaxWidth(), 60f, 0f, 0f, 0f, 14), 1f),
                i1.d0_2.b((restartComposer.o(colorsLocal) as Colors).c(), 0.2f), 0f, 0f, restartComposer, 6, 12
            )
            l_2.f(restartComposer, false, true, false, false)
        }
        // When endRestartGroup() returns null, no re-invocation is registered.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // scopeModifier can be null when the skip path ran with defaults bit 1 set. The
            // re-invocation resolves it again from defaults.
            val scopeModifier = resolvedModifier
            // Re-invokes this function on recomposition
            scope.d = { restartedComposer: Composer, _: Int ->
                renderItem(scopeModifier, item, restartedComposer, ec0.c_2.k(changed or 1), defaults)
            }
        }
    }
}
