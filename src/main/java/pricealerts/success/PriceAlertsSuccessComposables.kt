/*
 * Supplies the done label lambda that PriceAlertsSuccessContent.Layout uses as its button content.
 * The init block builds two full-size Layout variants that differ only in their empty callback.
 * The label lambda receives a RowScope as well as the composer, and its skip test uses its own
 * mask and target.
 */
package pricealerts.success

import androidx.compose.foundation.layout.fillMaxSize
import app.theme.AppFonts
import com.evdatec.android.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight
import p0.c6_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object PriceAlertsSuccessComposables {

    /**
     * Done label text. Mask 81 keeps bits 0, 4 and 6 of changed; drawing is skipped only when
     * that gives 16 and composer.skipping is true.
     */
    @JvmField
    val DoneAppBar = z0.b_2.c(580696428, { rowScope: RowScope, composer: Composer, changed: Int ->
        if (((changed and 81) != 16 || !composer.skipping)) {
            // The text size comes from ff.c_2.j(18), with SemiBold weight and the gilroy family.
            // All other arguments stay null, zero or false.
            c6_2.b(
                c2.h_2.a(R.string.done, composer),
                null,
                0L,
                ff.c_2.j(18),
                null,
                FontWeight.SemiBold,
                AppFonts.gilroyFontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1772544,
                0,
                130966
            )
        } else {
            composer.skipToGroupEnd()
        }
    }, false)

    // Registers the full-size layout with each of the empty actions
    init {
        // Passing 54 marks both arguments as already known. 54 and 0xe is 6, and 54 and 0x70 is
        // 48, so Layout runs neither changed check. 54 and 0x5b is 18, so Layout skips its body
        // whenever the composer is skipping.
        z0.b_2.c(549985285, { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                PriceAlertsSuccessContent.Layout(Modifier.fillMaxSize(), SuccessEmptyAction, composer, 54)
            }
        }, false)
        z0.b_2.c(1912806085, { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                PriceAlertsSuccessContent.Layout(Modifier.fillMaxSize(), SuccessNoOpAction, composer, 54)
            }
        }, false)
    }
}
