/*
 * Two composables for the reward balance screen. BalanceCard passes a fixed
 * BalanceComposables.cardContent lambda to u4_2.a, with a modifier clipped by a shape built from
 * width. BalanceRow stacks a title and a subtitle in a column centred on both axes, with a call on
 * a 5f-sized Modifier between them. Both fold per-parameter change bits into dirty and skip the
 * body when every parameter is reported unchanged and the composer is skipping. Both also register
 * a restart lambda on the end scope that calls the function again.
 */
package app.dashboard.reward

import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.Modifier
import app.theme.AppFonts
import g0.p1_2
import p0.c6_2
import p0.u4_2
import s0.w3_2
import androidx.compose.runtime.SkippableUpdater
import s0.*
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer

/**
 * Bit 1 of defaults marks modifier as omitted and bit 2 marks width; omitted values resolve to
 * Modifier and 10f only inside the body, so until then currentModifier holds the argument as
 * passed.
 */
fun BalanceCard(
    modifier: Modifier?,
    width: Float,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restarted = composer!!.startRestartGroup(-635214548)
    val modifierDefault = defaults and 1
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        // Or-ing 6 lets the skip test count the modifier as unchanged: 6 and 0x5b is 2.
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        // restarted.changed is only queried when the caller left the 0xe slot at zero; 4 means
        // changed, 2 means same.
        dirty = (if (restarted.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
    }
    var currentWidth = width
    val widthDefault = defaults and 2
    if (widthDefault != 0) {
        // 0x30 masked by 0x5b leaves 16, which is width's 'same' bit.
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restarted.changed(width)) 32 else 16)
    }
    // The total is 18 (2|16) only when both 'same' bits are set and bits 1, 8 and 64 are clear.
    // Example: modifier same (2) and width changed (32) gives 2, so the body runs.
    if ((dirty and 0x5b) == 18 && restarted.skipping) {
        restarted.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        if (widthDefault != 0) {
            // Used only when the caller omitted width; it feeds the clip shape below.
            currentWidth = 10f
        }
        // The corner radius clips the modifier; the card itself keeps its default shape.
        u4_2.a(
            f_2.e(currentModifier!!.clip(l0.g_2.a(currentWidth)), 70f),
            null,
            i1.d0_2.b,
            0L,
            null,
            0.0f,
            BalanceComposables.cardContent,
            restarted,
            1573248,
            58
        )
    }
    val scope = restarted.endRestartGroup()
    if (scope != null) {
        val restartModifier = currentModifier
        val restartWidth = currentWidth
        // The lambda captures the resolved modifier and width but passes the caller's original
        // changed, with its lowest bit set, plus defaults, so the next run recomputes the change
        // bits rather than reusing dirty.
        scope.d = { restartComposer: Composer, _: Int ->
            BalanceCard(restartModifier, restartWidth, restartComposer, ec0.c_2.k(changed or 1), defaults)
        }
    }
}

/**
 * Each of the three parameters has a 3-bit slot (0xe, 0x70, 0x380), and restarted.changed is
 * queried only for a slot the caller left at zero.
 */
fun BalanceRow(
    modifier: Modifier,
    title: String,
    subtitle: String,
    composer: Composer?,
    changed: Int
) {
    val restarted = composer!!.startRestartGroup(-404568683)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (restarted.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restarted.changed(title)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restarted.changed(subtitle)) 256 else 128)
    }
    // 146 is 2|16|128, the 'same' bit of all three slots, so the body is skipped only when
    // modifier, title and subtitle are all reported unchanged.
    if ((dirty and 0x2db) == 146 && restarted.skipping) {
        restarted.skipToGroupEnd()
    } else {
        val horizontalAlignment = Alignment.CenterHorizontally
        val verticalArrangement = Arrangement.Center
        restarted.startReplaceableGroup(-483455358)
        val measurePolicy = g0.p_2.a(verticalArrangement, horizontalAlignment, restarted)
        restarted.startReplaceableGroup(-1323940314)
        val compositeKeyHash = restarted.F()
        val localMap = restarted.currentCompositionLocalMap
        val nodeFactory = x1.e_2.a_2.b_5
        val skippableContent = v1.t_2.c(modifier)
        // Only bits 6 and 0x1000 can survive here, so (contentChanged shr 3) and 0x70, passed
        // below, comes to 0 for every dirty value.
        val contentChanged = (((((((dirty and 0xe) or 0x1b0) shl 3) and 0x70) shl 9) and 0x1c00) or 6)
        // Emits the column's layout node.
        if (restarted.applier !is androidx.compose.runtime.Applier<*>) {
            s0.h_2.a()
        }
        restarted.startReusableNode()
        // A node is created while inserting; on later passes the existing node is reused.
        if (restarted.inserting) {
            restarted.createNode(nodeFactory)
        } else {
            restarted.useNode()
        }
        // The measure policy and composition locals are written into the node on every pass,
        // before the content is emitted.
        w3_2.a(restarted, measurePolicy, x1.e_2.a_2.f_4)
        w3_2.a(restarted, localMap, x1.e_2.a_2.e_4)
        val setCompositeKeyHash = x1.e_2.a_2.i
        // The hash is written only when inserting is set or rememberedValue() differs from the hash read above.
        if (restarted.inserting || restarted.rememberedValue() != compositeKeyHash) {
            b0.d_2.g(compositeKeyHash, restarted, compositeKeyHash, setCompositeKeyHash)
        }
        b0.e_2.c((contentChanged shr 3) and 0x70, skippableContent, SkippableUpdater(restarted), restarted, 2058660585)
        val titleColor = i1.d0_2.c
        val fontFamily = AppFonts.gilroyFontFamily
        val titleWeight = FontWeight.SemiBold
        val titleSize = ff.c_2.j(20)
        val titleLineHeight = ff.c_2.i(25.5)
        val titleStyle = f2.y_2(0L, titleSize, titleWeight, null, fontFamily, 0L, null, titleLineHeight, 16646105)
        // ((dirty shr 3) and 0xe) moves title's bits into the first slot, so title changed (32)
        // becomes 4, and 0x180 is added as is.
        c6_2.b(
            title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, restarted, ((dirty shr 3) and 0xe) or 0x180, 0, 65530
        )
        p1_2.a(f_2.e(Modifier, 5f), restarted, 6)
        // Subtitle uses the title colour at half opacity.
        val subtitleColor = i1.d0_2.b(titleColor, 0.5f)
        val subtitleWeight = FontWeight.Normal
        val subtitleSize = ff.c_2.j(12)
        val subtitleLineHeight = ff.c_2.j(14)
        // The shift by 6 does the same for subtitle, so 256 becomes 4; mask 65530 leaves bits 0, 2
        // and 16 clear, matching the text, colour and style given.
        c6_2.b(
            subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            f2.y_2(0L, subtitleSize, subtitleWeight, null, fontFamily, 0L, null, subtitleLineHeight, 16646105),
            restarted, ((dirty shr 6) and 0xe) or 0x180, 0, 65530
        )
        b0.l_2.f(restarted, false, true, false, false)
    }
    val scope = restarted.endRestartGroup()
    if (scope != null) {
        scope.d = { restartComposer: Composer, _: Int ->
            BalanceRow(modifier, title, subtitle, restartComposer, ec0.c_2.k(changed or 1))
        }
    }
}
