/*
 * Composes a currency-picking screen: a top bar holding ToolbarContent.titleContent and a
 * BackButtonAction wired to onBackClick, plus a vertically scrolling column with one clickable
 * CurrencyRow per entry in currencies. render opens a restart group, resolves the modifier from
 * defaults, and passes a top-bar lambda and a content lambda to j3_2.a. It then closes the group
 * and, if a scope comes back, registers a lambda that calls render again with the same arguments.
 * Each row's click action is an ItemSelectAction kept in the composer's remembered slots, so a
 * click calls onSelect with that row's item.
 */
package currency

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.currency.select.SelectCurrencyItem
import b0.j0_2
import b0.n_2
import d0.r_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Colors
import p0.e0_2
import p0.j3_2
import p0.q_2
import s0.h_2
import androidx.compose.runtime.Composer
import s0.w3_2
import androidx.compose.runtime.SkippableUpdater
import v1.t_2
import s0.*
import p0.*
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object CurrencyList {
    fun render(
        modifier: Modifier?,
        onBackClick: () -> Unit,
        currencies: List<SelectCurrencyItem>,
        onSelect: (SelectCurrencyItem) -> Unit,
        composer: Composer?,
        changed: Int,
        defaults: Int
    ) {
        // A null composer throws here because of the !! operator. Key 41776242 opens the restart
        // group that endRestartGroup() closes after j3_2.a returns.
        val restartComposer = composer!!.startRestartGroup(41776242)
        // Bit 1 of defaults means the caller left modifier out. For example, defaults = 1 yields
        // Modifier even when a modifier was passed. defaults = 0 keeps modifier as given, which
        // may be null.
        val resolvedModifier: Modifier? = if ((defaults and 1) != 0) {
            Modifier
        } else {
            modifier
        }

        j3_2.a(
            resolvedModifier,
            null,
            z0.b_2.b(restartComposer, -427528777, { topBarComposer: Composer, topBarChanged: Int ->
                if ((topBarChanged and 0xb) == 2 && topBarComposer.skipping) {
                    topBarComposer.skipToGroupEnd()
                } else {
                    val title = ToolbarContent.titleContent
                    // Wraps BackButtonAction in a keyed composable lambda, so the navigation slot
                    // invokes onBackClick.
                    val navigationIcon = z0.b_2.b(topBarComposer, 1925494577, BackButtonAction(onBackClick))
                    val colorsLocal = e0_2.a_6
                    // Both colors come from the same composition local e0_2.a_6, read twice and
                    // cast to Colors.
                    q_2.b(
                        title, null, navigationIcon, null,
                        (topBarComposer.o(colorsLocal) as Colors).k(), (topBarComposer.o(colorsLocal) as Colors).f(),
                        0, topBarComposer, 1573254, 10
                    )
                }
            }),
            null, null, null, 0, false, null, false,
            null, 0f, 0L, 0L, 0L, 0L, (restartComposer.o(e0_2.a_6) as Colors).f(),
            z0.b_2.b(restartComposer, -1464688592, { padding: PaddingValues, contentComposer: Composer, contentChanged: Int ->
                val paddingDirty = if ((contentChanged and 0xe) == 0) {
                    // The padding slot is bits 1-3 (mask 0xe). When the caller left it 0,
                    // changed(padding) sets 4 (different) or 2 (same). For example, contentChanged
                    // = 0 with unchanged padding gives 2.
                    contentChanged or (if (contentComposer.changed(padding)) 4 else 2)
                } else {
                    contentChanged
                }
                // 18 is 2 from an unchanged padding plus 16 from contentChanged. Any padding
                // change gives 4 in that slot, so the test fails and the column is rebuilt.
                if ((paddingDirty and 0x5b) == 18 && contentComposer.skipping) {
                    contentComposer.skipToGroupEnd()
                } else {
                    val companion = Modifier
                    // The column modifier first applies the padding, then fills the size. It
                    // passes Colors.a() through c_2.b and finally adds vertical scrolling with the
                    // state from r_2.b.
                    val columnModifier = androidx.compose.foundation.c_2.b(
                        companion.padding(padding).fillMaxSize(),
                        (contentComposer.o(e0_2.a_6) as Colors).a()
                    ).verticalScroll(r_2.b(contentComposer))
                    // Scrollable column of currency rows
                    contentComposer.startReplaceableGroup(-483455358)
                    val columnPolicy = g0.p_2.a(Arrangement.Top, Alignment.Start, contentComposer)
                    contentComposer.startReplaceableGroup(-1323940314)
                    val columnHash = contentComposer.F()
                    val columnLocals = contentComposer.currentCompositionLocalMap
                    val nodeConstructor = x1.e_2.a_2.b_5
                    val columnContent = t_2.c(columnModifier)
                    if (contentComposer.applier !is androidx.compose.runtime.Applier<*>) {
                        h_2.a()
                    }
                    // On the first composition a node is created from nodeConstructor; on later
                    // passes the existing node is reused. This start is matched by endNode() after
                    // the loop.
                    contentComposer.startReusableNode()
                    if (contentComposer.inserting) {
                        contentComposer.createNode(nodeConstructor)
                    } else {
                        contentComposer.useNode()
                    }
                    // Writes the measure policy and the composition locals onto the current node
                    // through the matching x1.e_2.a_2 setters.
                    w3_2.a(contentComposer, columnPolicy, x1.e_2.a_2.f_4)
                    w3_2.a(contentComposer, columnLocals, x1.e_2.a_2.e_4)
                    val setCompositeKeyHash = x1.e_2.a_2.i
                    // The call is skipped when inserting is false and rememberedValue() already equals columnHash.
                    if (contentComposer.inserting || contentComposer.rememberedValue() != columnHash) {
                        n_2.e(columnHash, contentComposer, columnHash, setCompositeKeyHash)
                    }
                    j0_2.n(0, columnContent, SkippableUpdater(contentComposer), contentComposer, 2058660585, -487920923)
                    // Each currency gets its own replaceable group keyed -35132149, so its
                    // remembered click action stays in a separate slot. An empty list leaves the
                    // column with no rows.
                    for (currency in currencies) {
                        contentComposer.startReplaceableGroup(-35132149)
                        val select = onSelect
                        // This uses the infix `or`, not `||`, so both changedInstance(select) and changed(currency)
                        // run on every pass even when the first is true.
                        val selectChanged = contentComposer.changedInstance(select) or contentComposer.changed(currency)
                        // On the first pass this slot holds Composer.Empty, which forces an action
                        // to be created below.
                        var action = contentComposer.rememberedValue()
                        // Remembers the click action per item
                        if (selectChanged || action == Composer.Empty) {
                            // A new action is stored only when onSelect is a different instance or
                            // the currency changed. Otherwise the remembered ItemSelectAction is
                            // reused and clickable gets the same object.
                            action = ItemSelectAction(select, currency)
                            contentComposer.updateRememberedValue(action)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = action as () -> Unit
                        contentComposer.endReplaceableGroup()
                        // Passing changed 0 and defaults 0 makes renderItem work out its own flags
                        // through changed(...) checks, using the clickable modifier built here.
                        CurrencyRow.renderItem(
                            companion.clickable(onClick = onClick), currency,
                            contentComposer, 0, 0
                        )
                    }
                    // This fixed sequence of four endReplaceableGroup() calls and one endNode() follows the loop; keep its
                    // order.
                    contentComposer.endReplaceableGroup()
                    contentComposer.endReplaceableGroup()
                    contentComposer.endNode()
                    contentComposer.endReplaceableGroup()
                    contentComposer.endReplaceableGroup()
                }
            }),
            restartComposer,
            (changed and 0xe) or 0x180,
            12582912,
            65530
        )
        // When endRestartGroup() returns null, no re-invocation is registered.
        val scope = restartComposer.endRestartGroup()
        // The lambda captures resolvedModifier rather than modifier, so a re-run passes the
        // already resolved value.
        if (scope != null) {
            val scopeModifier = resolvedModifier
            // Re-invokes this function on recomposition
            scope.d = { restartedComposer: Composer, _: Int ->
                render(scopeModifier, onBackClick, currencies, onSelect, restartedComposer, ec0.c_2.k(changed or 1), defaults)
            }
        }
    }
}
