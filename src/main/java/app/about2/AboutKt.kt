/*
 * Defines the about screen and one of its list items as hand-written restartable composables.
 * AboutScreen turns its flags into a dirty mask and skips when every parameter is unchanged.
 * Otherwise it gives j3_2.a two lambdas: a top bar made from AboutComposables.title and a
 * BackIconButton holding onBack, and content that pads the modifier and wraps AboutContent(onTry).
 * CoinViewState draws an image, a bold title and a description in a column spaced by 10f, with a
 * bit mask u marking defaulted arguments. Both functions end their restart group and register a
 * lambda that calls them again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.about2

import androidx.compose.foundation.layout.HorizontalAlignElement
import d0.q0_2
import f2.y_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import p0.c6_2
import androidx.compose.material.Colors
import p0.e0_2
import p0.j3_2
import p0.q_2
import p0.u4_2
import s0.w3_2
import androidx.compose.runtime.SkippableUpdater
import app.theme.AppFonts
import v1.t_2
import s0.*
import p0.*
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * Each parameter owns 3 bits of changed: modifier 0xe, onBack 0x70, onTry 0x380. In each field, 4 means
 * changed, 2 means unchanged and 0 means unknown. callerComposer must be non-null, or the !! throws.
 */
fun AboutScreen(modifier: Modifier, onBack: () -> Unit, onTry: () -> Unit, callerComposer: Composer?, changed: Int) {
    // dirty starts as the caller's flags and gains 4 or 2 only for fields the caller left at 0; a
    // field the caller already filled is kept as given.
    var dirty = changed
    val composer = callerComposer!!.startRestartGroup(-588702877)
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    }
    // changedInstance compares the lambdas by identity, so a new lambda object on each call marks
    // them changed even if its body is the same.
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.changedInstance(onBack)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.changedInstance(onTry)) 256 else 128
    }
    // 0x2db keeps bit 0 and the low two bits of each field, and 146 is 2+16+128. The screen
    // therefore skips only when all three fields read unchanged, the force bit is clear and the
    // composer is skipping; caller flags of 438 reduce to 146 here.
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // j3_2.a gets the top bar and content lambdas plus flags in which (dirty and 0xe) forwards
        // only the modifier's field, combined with 0x180.
        j3_2.a(
            modifier, null,
            z0.b_2.b(composer, 435972136, { topBarComposer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && topBarComposer.skipping) {
                    topBarComposer.skipToGroupEnd()
                } else {
                    val title = AboutComposables.title
                    // navigationIcon wraps a new BackIconButton holding onBack under key
                    // -1599864670.
                    val navigationIcon = z0.b_2.b(topBarComposer, -1599864670, BackIconButton(onBack))
                    val colors = e0_2.a_6
                    // q_2.b gets two colours, a() and c(), both read from the Colors value behind
                    // e0_2.a_6.
                    q_2.b(
                        title, null, navigationIcon, null, (topBarComposer.o(colors) as Colors).a(),
                        (topBarComposer.o(colors) as Colors).c(), 0, topBarComposer, 1573254, 10
                    )
                }
            }),
            null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            z0.b_2.b(composer, -70915039, { padding: PaddingValues, contentComposer: Composer, changed: Int ->
                val contentFlags = if ((changed and 0xe) == 0) {
                    changed or if (contentComposer.changed(padding)) 4 else 2
                } else {
                    changed
                }
                // Padding is compared with composer.changed only when the caller left its field at
                // 0. Masking with 0x5b and comparing against 18 then means padding is unchanged
                // (2), the composer field is 16 and no force bit is set; any change in padding
                // rebuilds AboutContent.
                if ((contentFlags and 0x5b) == 18 && contentComposer.skipping) {
                    contentComposer.skipToGroupEnd()
                } else {
                    // The outer modifier is used again here with the padding supplied by j3_2.a,
                    // and onTry reaches AboutContent as its onBuyClick.
                    u4_2.a(
                        modifier.padding(padding), null, 0L, 0L, null, 0.0f,
                        z0.b_2.b(contentComposer, 885417053, AboutContent(onTry)), contentComposer, 1572864, 62
                    )
                }
            }),
            composer, (dirty and 0xe) or 0x180, 12582912, 131066
        )
    }
    // Only a non-null scope is given the restart lambda, which reuses the original changed value
    // with bit 0 set.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Re-invokes the screen when its scope is recomposed
        scope.d = { restartComposer: Composer, _: Int ->
            val restartFlags = ec0.c_2.k(changed or 1)
            AboutScreen(modifier, onBack, onTry, restartComposer, restartFlags)
        }
    }
}

fun CoinViewState(img: Int, coinHeight: Float, text: Int, desc: Int, callerComposer: Composer?, changed: Int, u: Int) {
    var height = coinHeight
    val composer = callerComposer!!.startRestartGroup(1427272182)
    var flags: Int
    // In u, the values 1, 2, 4 and 8 mark img, coinHeight, text and desc as defaulted. A defaulted
    // field gets both upper bits of its slot set and skips its composer.changed check.
    if ((u and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 0xe) == 0) {
        flags = (if (composer.changed(img)) 4 else 2) or changed
    } else {
        flags = changed
    }
    // Only the height default changes what is drawn: when bit 2 is set, the passed value is
    // replaced by 60f before drawing.
    val heightDefault = u and 2
    if (heightDefault != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x70) == 0) {
        flags = flags or if (composer.changed(height)) 32 else 16
    }
    if ((u and 4) != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x380) == 0) {
        flags = flags or if (composer.changed(text)) 256 else 128
    }
    if ((u and 8) != 0) {
        flags = flags or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        flags = flags or if (composer.changed(desc)) 2048 else 1024
    }
    // 0x16db keeps bit 0 and the low two bits of four fields, and 1170 is 2+16+128+1024, meaning
    // all four are unchanged. A caller's 48 puts 0x30 in the height field, which this mask reduces
    // to 16, so the height counts as unchanged.
    if ((flags and 0x16db) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (heightDefault != 0) {
            height = 60.0f
        }
        val companion = Modifier
        val columnModifier = companion.fillMaxWidth()
        // g0.c_2.g(10f) becomes the arrangement for the column's measure policy, so its 10f
        // applies between image, title and description.
        val arrangement = g0.c_2.g(10f)
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = g0.p_2.a(arrangement, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.F()
        val localMap = composer.currentCompositionLocalMap
        val constructor = x1.e_2.a_2.b_5
        val skippableContent = t_2.c(columnModifier)
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            s0.h_2.a()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        w3_2.a(composer, measurePolicy, x1.e_2.a_2.f_4)
        w3_2.a(composer, localMap, x1.e_2.a_2.e_4)
        val setCompositeKeyHash = x1.e_2.a_2.i
        // The key hash is written through b0.d_2.g here rather than b0.n_2.e, under the same
        // first-insert or changed-hash condition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            b0.d_2.g(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        skippableContent.invoke(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val imageSize = androidx.compose.foundation.layout.f_2.e(
            companion.fillMaxWidth(),
            height
        )
        val centerAlignment = Alignment.CenterHorizontally
        // The image row spans the full width at the resolved height and gets
        // HorizontalAlignElement with CenterHorizontally.
        val imageModifier = imageSize.then(HorizontalAlignElement(centerAlignment))
        q0_2.a(c2.e_2.a(img, composer), "", imageModifier, null, null, 0.0f, null, composer, 56, 120)
        val titleModifier = companion.fillMaxWidth()
        val titleText = c2.h_2.a(text, composer)
        val fontFamily = AppFonts.gilroyFontFamily
        val titleSize = ff.c_2.j(20)
        val titleWeight = FontWeight.Bold
        val titleStyle = y_2(0L, titleSize, titleWeight, null, fontFamily, 0L, q2.h_2(3), 0L, 16744409)
        val colors = e0_2.a_6
        c6_2.b(
            titleText, titleModifier, (composer.o(colors) as Colors).f(), 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composer, 48, 0, 65528
        )
        val descModifier = companion.fillMaxWidth()
        val descText = c2.h_2.a(desc, composer)
        val descSize = ff.c_2.j(15)
        val descWeight = FontWeight.Normal
        val descStyle = y_2(0L, descSize, descWeight, null, fontFamily, 0L, q2.h_2(3), 0L, 16744409)
        c6_2.b(
            descText, descModifier, (composer.o(colors) as Colors).f(), 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, descStyle, composer, 48, 0, 65528
        )
        b0.l_2.f(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    // The restart lambda passes the resolved height, already 60f if it was defaulted, together
    // with the same u, so a restart draws at the same size.
    if (scope != null) {
        // Re-invokes the item when its scope is recomposed
        scope.d = { restartComposer: Composer, _: Int ->
            CoinViewState(img, height, text, desc, restartComposer, ec0.c_2.k(changed or 1), u)
        }
    }
}
