/*
 * Builds the scrolling body of the about screen as nested layout nodes, each opened by hand
 * through the Composer. The outer node holds the description text and contains two more nodes. The
 * first is a block with two thin bars around a p1_2.a call; the second holds three CoinViewState
 * items and a w_2.a call wired to onBuyClick. Every node follows the same order: open two
 * replaceable groups, start a reusable node, create it when inserting or reuse it otherwise, write
 * the measure policy and local map, then set the key hash only when needed. The closing calls at
 * the end mirror those openings in reverse, so adding or removing a start call means changing the
 * matching end call.
 */
package app.about2

import com.evdatec.android.R
import f2.y_2
import androidx.compose.ui.Modifier
import p0.c6_2
import androidx.compose.material.Colors
import p0.e0_2
import p0.u_2
import p0.w_2
import p0.y0_2
import g0.p1_2
import s0.w3_2
import androidx.compose.runtime.SkippableUpdater
import app.theme.AppColors
import app.theme.AppFonts
import v1.t_2
import s0.*
import p0.*
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier

/**
 * AboutScreen builds this with its onTry callback as onBuyClick and passes the instance straight
 * to z0.b_2.b as content, since the class is itself a (Composer, Int) function.
 */
class AboutContent(val onBuyClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed=2 and a skipping composer, the previous output is kept. Any other low bits,
        // for example 3 with the force bit set, rebuild the whole tree.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scrollState = d0.r_2.b(composer)
            val companion = androidx.compose.ui.Modifier
            // Only the outer node gets the scrolling modifier; the divider and items nodes scroll
            // with it because they are opened inside it before it is closed.
            val scrollModifier = Modifier.fillMaxSize().verticalScroll(scrollState)
            val buyClick = onBuyClick
            composer.startReplaceableGroup(-483455358)
            val arrangement = Arrangement.Top
            val alignment = Alignment.Start
            val measurePolicy = g0.p_2.a(arrangement, alignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.F()
            val localMap = composer.currentCompositionLocalMap
            val constructor = x1.e_2.a_2.b_5
            val skippableContent = t_2.c(scrollModifier)
            if (composer.applier !is Applier<*>) {
                s0.h_2.a()
            }
            composer.startReusableNode()
            // inserting is true the first time this spot is composed, so a node is made from
            // constructor; on later passes the existing node is reused and only changed properties
            // are written.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = x1.e_2.a_2.f_4
            w3_2.a(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = x1.e_2.a_2.e_4
            w3_2.a(composer, localMap, setLocalMap)
            val setCompositeKeyHash = x1.e_2.a_2.i
            // The key hash is written on first insertion, or when the value remembered at this
            // slot no longer equals compositeKeyHash; otherwise b0.n_2.e is not called.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                b0.n_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.lifecycle.j1_2.g(0, skippableContent, SkippableUpdater(composer), composer, 2058660585)
            // This 25f fills three of the four float arguments of e_2.g below and is also the
            // single value given to e_2.d for the items node, so changing it moves both blocks.
            val padding = 25f
            val descriptionModifier = androidx.compose.foundation.layout.e_2.g(companion, padding, 10f, padding, padding)
            val descriptionText = c2.h_2.a(R.string.kick_about_description, composer)
            val fontFamily = AppFonts.gilroyFontFamily
            val descriptionSize = ff.c_2.j(15)
            val descriptionWeight = FontWeight.Normal
            val descriptionStyle = y_2(0L, descriptionSize, descriptionWeight, null, fontFamily, 0L, null, 0L, 16777177)
            val colors = e0_2.a_6
            // The text colour is read by casting composer.o(e0_2.a_6) to Colors; any other type
            // there throws ClassCastException.
            val textColor = (composer.o(colors) as Colors).f()
            c6_2.b(
                descriptionText, descriptionModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, descriptionStyle, composer, 0, 0, 65528
            )
            // The block between the description and the items is its own node: f_2.e gets
            // fillMaxWidth and 12f, and c_2.b adds a second colour, Colors.i(), from the same
            // source.
            val dividerBlockModifier = androidx.compose.foundation.c_2.b(
                androidx.compose.foundation.layout.f_2.e(companion.fillMaxWidth(), 12f),
                (composer.o(colors) as Colors).i()
            )
            composer.startReplaceableGroup(-483455358)
            val dividerMeasurePolicy = g0.p_2.a(arrangement, alignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val dividerKeyHash = composer.F()
            val dividerLocalMap = composer.currentCompositionLocalMap
            val dividerContent = t_2.c(dividerBlockModifier)
            if (composer.applier !is Applier<*>) {
                s0.h_2.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Here the measure policy and local map both go through e0.v0_2.g. Its Boolean result,
            // or a remembered value that differs from dividerKeyHash, causes the key hash to be
            // written.
            if (e0.v0_2.g(composer, dividerMeasurePolicy, setMeasurePolicy, composer, dividerLocalMap, setLocalMap) ||
                composer.rememberedValue() != dividerKeyHash
            ) {
                b0.n_2.e(dividerKeyHash, composer, dividerKeyHash, setCompositeKeyHash)
            }
            // The outer node passes its content through j1_2.g, but this content is invoked
            // directly. The 2058660585 group is then opened explicitly, and the first
            // endReplaceableGroup after the bars closes it.
            dividerContent.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val topDividerModifier = companion.fillMaxWidth()
            val dividerThickness = 1f
            // Both bars are built the same way with dividerThickness 1f, one on each side of
            // p1_2.a(f9.i_2.e(companion, 1.0f)).
            y0_2.a(
                androidx.compose.foundation.layout.f_2.e(topDividerModifier, dividerThickness), 0L, 0.0f, 0.0f,
                composer, 6, 14
            )
            p1_2.a(f9.i_2.e(companion, 1.0f), composer, 0)
            y0_2.a(
                androidx.compose.foundation.layout.f_2.e(
                    companion.fillMaxWidth(),
                    dividerThickness
                ), 0L, 0.0f, 0.0f, composer, 6, 14
            )
            // These calls close the 2058660585 group, the divider node and its two replaceable
            // groups. The outer node stays open because the items node goes inside it.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val itemsModifier = androidx.compose.foundation.layout.e_2.d(
                companion.fillMaxWidth(),
                padding
            )
            composer.startReplaceableGroup(-483455358)
            val itemsMeasurePolicy = g0.p_2.a(arrangement, alignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val itemsKeyHash = composer.F()
            val itemsLocalMap = composer.currentCompositionLocalMap
            val itemsContent = t_2.c(itemsModifier)
            if (composer.applier !is Applier<*>) {
                s0.h_2.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            if (e0.v0_2.g(composer, itemsMeasurePolicy, setMeasurePolicy, composer, itemsLocalMap, setLocalMap) ||
                composer.rememberedValue() != itemsKeyHash
            ) {
                b0.n_2.e(itemsKeyHash, composer, itemsKeyHash, setCompositeKeyHash)
            }
            // The first two CoinViewState calls pass changed 48, which fills the height field, so
            // composer.changed is not asked about it.
            androidx.lifecycle.j1_2.g(0, itemsContent, SkippableUpdater(composer), composer, 2058660585)
            CoinViewState(
                R.drawable.dashboard_kick_about, 60.0f, R.string.dashboard_staking,
                R.string.kick_about_staking_description, composer, 48, 0
            )
            val itemSpacing = 30f
            p1_2.a(androidx.compose.foundation.layout.f_2.e(companion, itemSpacing), composer, 6)
            CoinViewState(
                R.drawable.about_kick_burning, 64.0f, R.string.kick_about_burning,
                R.string.kick_about_burning_description, composer, 48, 0
            )
            p1_2.a(androidx.compose.foundation.layout.f_2.e(companion, itemSpacing), composer, 6)
            // This item passes 0.0f but u=2, so CoinViewState treats the height as defaulted and
            // draws the image row at 60f, not 0.
            CoinViewState(
                R.drawable.about_kick_profitability, 0.0f, R.string.kick_about_profit,
                R.string.kick_about_profit_description, composer, 0, 2
            )
            // This 45f gap separates the last item from w_2.a and is larger than the 30f used
            // between items.
            p1_2.a(androidx.compose.foundation.layout.f_2.e(companion, 45f), composer, 6)
            val buttonModifier = androidx.compose.foundation.layout.f_2.e(
                companion.fillMaxWidth(),
                60f
            )
            // The Int overload takes a percent, so each corner is rounded by 2 percent of the
            // shape's shorter side.
            val buttonShape = RoundedCornerShape(2)
            val contentPadding = u_2.a
            val unusedColor = i1.d0_2.h
            // buyClick, the onBuyClick captured above, is the first argument of w_2.a.
            // AboutComposables.transform supplies the RowScope content, and u_2.a is given
            // AppColors.buttonBackground() and i1.d0_2.c.
            w_2.a(
                buyClick, buttonModifier, false, null, null, buttonShape, null,
                u_2.a(AppColors.buttonBackground(), i1.d0_2.c, 0L, 0L, composer, 48, 12), null,
                AboutComposables.transform, composer, 805306416, 348
            )
            // The first four calls close the items node and its groups, and the last four close
            // the outer scrolling node. Each endNode pairs with a startReusableNode above.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
