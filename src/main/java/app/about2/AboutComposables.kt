/*
 * Holds three composable lambdas, each built once through z0.b_2.c under its own integer key. One
 * is a title with the kick_about string in AppTextStyles.displayLarge. One is a back icon from
 * ic_arrow_left, tinted with a colour read from e0_2.a_6. The last is a RowScope lambda with the
 * kick_buy label, which AboutContent passes to w_2.a. Each lambda runs its body unless the masked
 * changed flags show nothing new and the composer is skipping; in that case it calls
 * skipToGroupEnd.
 */
package app.about2

import com.evdatec.android.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight
import p0.c6_2
import androidx.compose.material.Colors
import p0.e0_2
import p0.i2_2
import app.theme.AppFonts
import app.theme.AppTextStyles
import s0.*
import p0.*
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer

object AboutComposables {
    /**
     * With changed=2, 2 and 11 is 2, so the body is skipped while composer.skipping holds. With
     * changed=3 the result is 3, so the text is emitted again.
     */
    val title = z0.b_2.c(-231404060, { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            c6_2.b(
                c2.h_2.a(R.string.kick_about, composer), null, 0L, 0L, null,
                null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, AppTextStyles.displayLarge, composer,
                0, 0, 65534
            )
        } else {
            composer.skipToGroupEnd()
        }
    }, false)
    val backIcon = z0.b_2.c(890342278, { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            i2_2.a(
                c2.e_2.a(R.drawable.ic_arrow_left, composer), null, null,
                (composer.o(e0_2.a_6) as Colors).f(), composer, 56, 4
            )
        } else {
            composer.skipToGroupEnd()
        }
    }, false)
    /**
     * A RowScope comes first here, so the test masks with 81 and compares against 16. changed=16
     * skips when the composer is skipping, while changed=17 keeps bit 0 and forces the label to be
     * emitted.
     */
    val transform =
        z0.b_2.c(-683198934, { scope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 81) != 16 || !composer.skipping) {
                c6_2.b(
                    c2.h_2.a(R.string.kick_buy, composer), null, 0L, ff.c_2
                        .j(18), null, FontWeight.SemiBold, AppFonts.gilroyFontFamily, 0L, null,
                    q2.h_2(3), 0L, 0, false, 0, 0, null, null, composer, 1772544, 0, 130454
                )
            } else {
                composer.skipToGroupEnd()
            }
        }, false)

    init {
        // Both calls build AboutScreen lambdas that no field keeps, each with empty onBack and
        // onTry. The value 438 sets each of AboutScreen's three 3-bit fields to 6, so AboutScreen
        // never asks composer.changed, and 438 and 0x2db gives 146, the value at which it skips.
        z0.b_2.c(1136831022, { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                AboutScreen(
                    Modifier.fillMaxSize(), {
                    }, {
                    }, composer, 438
                )
            } else {
                composer.skipToGroupEnd()
            }
        }, false)
        z0.b_2.c(-1815133330, { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                AboutScreen(
                    Modifier.fillMaxSize(), {
                    }, {
                    }, composer, 438
                )
            } else {
                composer.skipToGroupEnd()
            }
        }, false)
    }
}
