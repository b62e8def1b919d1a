/*
 * Builds the price alerts created screen from an outer column. The column holds a spacer, an inner
 * column of image, title and description, a second spacer and a full-width done button. Layout
 * follows the restartable pattern. It opens a restart group, merges the caller's changed bits with
 * its own checks, then either skips or emits the tree. Finally it closes the group and installs a
 * lambda that calls Layout again. The done button invokes the onSuccessDoneClicked passed in, and
 * its label content is PriceAlertsSuccessComposables.DoneAppBar.
 */
package pricealerts.success

import androidx.compose.foundation.layout.f_2
import androidx.lifecycle.j1_2
import app.theme.AppFonts
import com.evdatec.android.R
import d0.q0_2
import e0.v0_2
import f9.i_2
import g0.c1_2
import g0.p1_2
import androidx.compose.foundation.layout.fillMaxWidth
import p0.c6_2
import androidx.compose.material.Colors
import p0.e0_2
import p0.u4_2
import p0.u_2
import p0.w_2
import androidx.compose.runtime.Composer
import s0.w3_2
import androidx.compose.runtime.SkippableUpdater
import v1.t_2
import s0.*
import p0.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Applier

object PriceAlertsSuccessContent {

    /**
     * composer must be non-null, because it is dereferenced with !! at once. changed carries what
     * the caller already knows about modifier in bits 0xe and about the callback in bits 0x70.
     */
    @JvmStatic
    fun Layout(
        modifier: Modifier,
        onSuccessDoneClicked: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) {
        var dirty = changed
        // Every path below reaches endRestartGroup, so this group is always closed whether the
        // body skips or runs.
        val restartComposer = composer!!.startRestartGroup(-290602216)
        // Bits 0xe describe modifier. When the caller left them zero, it is checked here, giving 4
        // when restartComposer.changed(modifier) is true and 2 otherwise.
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
        }
        // Bits 0x70 do the same for the callback: 32 when changedInstance(...) is true, else 16.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onSuccessDoneClicked)) 32 else 16)
        }
        // Skips the body when neither argument changed
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Only the modifier bits of dirty are forwarded, combined with 0x180000. The content
            // lambda is keyed -1057813932 through z0.b_2.b.
            u4_2.a(
                modifier,
                null,
                0L,
                0L,
                null,
                0.0f,
                z0.b_2.b(restartComposer, -1057813932, { innerComposer: Composer, innerChanged: Int ->
                    if ((innerChanged and 0xb) == 2 && innerComposer.skipping) {
                        innerComposer.skipToGroupEnd()
                    } else {
                        val companion = Modifier
                        // Outer column: spacer, message, spacer and the done button
                        val columnModifier = androidx.compose.foundation.layout.e_2.d(companion.fillMaxWidth(), 25f)
                        innerComposer.startReplaceableGroup(-483455358)
                        val columnMeasurePolicy = g0.p_2.a(Arrangement.Top, Alignment.Start, innerComposer)
                        innerComposer.startReplaceableGroup(-1323940314)
                        val columnKeyHash = innerComposer.F()
                        val columnLocals = innerComposer.currentCompositionLocalMap
                        // The same constructor and setter lambdas are reused for the inner column
                        // further down.
                        val constructor = x1.e_2.a_2.b_5
                        val columnContent = t_2.c(columnModifier)
                        if (innerComposer.applier !is Applier<*>) {
                            s0.h_2.a()
                        }
                        innerComposer.startReusableNode()
                        // inserting chooses between createNode(constructor) and useNode(), and the same inserting forces the
                        // key hash write below.
                        if (innerComposer.inserting) {
                            innerComposer.createNode(constructor)
                        } else {
                            innerComposer.useNode()
                        }
                        val setMeasurePolicy = x1.e_2.a_2.f_4
                        w3_2.a(innerComposer, columnMeasurePolicy, setMeasurePolicy)
                        val setLocals = x1.e_2.a_2.e_4
                        w3_2.a(innerComposer, columnLocals, setLocals)
                        val setKeyHash = x1.e_2.a_2.i
                        // On first insertion the key hash is always written. After that it is
                        // written only when the remembered value no longer equals the current key
                        // hash.
                        if (innerComposer.inserting || innerComposer.rememberedValue() != columnKeyHash) {
                            b0.n_2.e(columnKeyHash, innerComposer, columnKeyHash, setKeyHash)
                        }
                        j1_2.g(0, columnContent, SkippableUpdater(innerComposer), innerComposer, 2058660585)
                        // This spacer and the one after the inner column take the same 0.3f
                        // argument, so they match each other around the message.
                        p1_2.a(i_2.e(companion, 0.3f), innerComposer, 0)

                        // Inner column: image, title and description
                        val innerColumnModifier = companion.fillMaxWidth()
                        val horizontalAlignment = Alignment.CenterHorizontally
                        // The inner column spaces its children with g0.c_2.g(10f) and centers them
                        // horizontally. The outer column uses Arrangement.Top and Alignment.Start
                        // instead.
                        val verticalArrangement = g0.c_2.g(10f)
                        innerComposer.startReplaceableGroup(-483455358)
                        val innerMeasurePolicy = g0.p_2.a(verticalArrangement, horizontalAlignment, innerComposer)
                        innerComposer.startReplaceableGroup(-1323940314)
                        val innerKeyHash = innerComposer.F()
                        val innerLocals = innerComposer.currentCompositionLocalMap
                        val innerContent = t_2.c(innerColumnModifier)
                        if (innerComposer.applier !is Applier<*>) {
                            s0.h_2.a()
                        }
                        innerComposer.startReusableNode()
                        if (innerComposer.inserting) {
                            innerComposer.createNode(constructor)
                        } else {
                            innerComposer.useNode()
                        }
                        // A single v0_2.g call receives both setters and their values. Its boolean
                        // result, or a mismatching remembered value, decides whether the inner key
                        // hash is written.
                        if (v0_2.g(innerComposer, innerMeasurePolicy, setMeasurePolicy, innerComposer, innerLocals, setLocals) ||
                            innerComposer.rememberedValue() != innerKeyHash
                        ) {
                            b0.n_2.e(innerKeyHash, innerComposer, innerKeyHash, setKeyHash)
                        }
                        j1_2.g(0, innerContent, SkippableUpdater(innerComposer), innerComposer, 2058660585)
                        // The image resource is resolved through the composer and sized through
                        // f_2.h with 100f, and its description argument is null.
                        q0_2.a(
                            c2.e_2.a(R.drawable.dashboard_price_alerts, innerComposer),
                            null,
                            f_2.h(companion, 100f),
                            null,
                            null,
                            0.0f,
                            null,
                            innerComposer,
                            440,
                            120
                        )
                        p1_2.a(f_2.e(companion, 5f), innerComposer, 6)
                        val title = c2.h_2.a(R.string.priceAlerts_created_title, innerComposer)
                        val fontFamily = AppFonts.gilroyFontFamily
                        c6_2.b(
                            title, null, 0L, ff.c_2.j(20), null, FontWeight.Bold, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            innerComposer, 1772544, 0, 130966
                        )
                        val description = c2.h_2.a(R.string.priceAlerts_created_description, innerComposer)
                        // The description differs from the title in its size of 15, its Normal
                        // weight, the extra q2.h_2(3) argument and its last flag value of 130454.
                        c6_2.b(
                            description, null, 0L, ff.c_2.j(15), null, FontWeight.Normal, fontFamily, 0L, null, q2.h_2(3), 0L, 0, false, 0, 0,
                            null, null, innerComposer, 1772544, 0, 130454
                        )
                        // These four calls close the inner column's groups and node. Keeping them
                        // here means the following spacer and button go into the outer column
                        // rather than the inner one.
                        innerComposer.endReplaceableGroup()
                        innerComposer.endNode()
                        innerComposer.endReplaceableGroup()
                        innerComposer.endReplaceableGroup()
                        p1_2.a(i_2.e(companion, 0.3f), innerComposer, 0)

                        val colorScheme = e0_2.a_6
                        val horizontalPadding = 0f
                        val verticalPadding = 20f
                        // The button takes the full width and colors built from two Colors values
                        // read through the composer. It also gets a 2 percent rounded shape, zero
                        // horizontal and 20 vertical content padding, and DoneAppBar as its
                        // content.
                        w_2.b(
                            onSuccessDoneClicked,
                            companion.fillMaxWidth(),
                            u_2.b(0.0f, innerComposer, 31),
                            RoundedCornerShape(2),
                            u_2.a(
                                (innerComposer.o(colorScheme) as Colors).k(),
                                (innerComposer.o(colorScheme) as Colors).f(),
                                0L,
                                0L,
                                innerComposer,
                                0,
                                12
                            ),
                            c1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                            PriceAlertsSuccessComposables.DoneAppBar,
                            innerComposer,
                            905969712,
                            76
                        )
                        androidx.appcompat.widget.n_2.h(innerComposer)
                    }
                }),
                restartComposer,
                (dirty and 0xe) or 0x180000,
                62
            )
        }
        // Re-invokes this layout when its group is recomposed
        val scope = restartComposer.endRestartGroup()
        // endRestartGroup returns null when no scope needs restarting, and in that case no restart
        // lambda is installed.
        if (scope != null) {
            // The restart reuses the captured modifier and callback. It passes the original
            // changed with bit 0 set, through ec0.c_2.k, rather than the computed dirty.
            scope.d = { restartedComposer: Composer, _: Int ->
                Layout(modifier, onSuccessDoneClicked, restartedComposer, ec0.c_2.k(changed or 1))
            }
        }
    }

}
