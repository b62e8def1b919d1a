/*
 * Defines Compose lambdas for a dashboard screen: a title text, a left-arrow icon and, in the init
 * block, three BurningScreen variants. Each one is built through z0.b_2.c with its own integer
 * key, and all of them share one skip test on the changed argument. When that test skips,
 * skipToGroupEnd keeps the composer's groups balanced. The init lambdas are built once, when the
 * object is first used, and their results are not stored.
 */
package app.zaldabex.ui

import app.theme.AppFonts
import burning.BurningScreenViewState
import c2.e_2
import c2.h_2
import com.evdatec.android.R
import f2.y_2
import ff.c_2
import androidx.compose.ui.text.font.FontWeight
import p0.c6_2
import androidx.compose.material.Colors
import p0.e0_2
import p0.i2_2
import androidx.compose.runtime.Composer
import s0.*
import p0.*

object DashboardComposables {

    /**
     * Chart title text. The body runs unless changed masked with 11 equals 2 and composer.skipping is
     * true; for example, changed 3 masks to 3, so it runs.
     */
    @JvmField
    val BurningContent = z0.b_2.c(706485688, { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            // The string and the color are both read through the composer. They therefore follow
            // the current resources and whatever Colors is provided under e0_2.a_6.
            val title = h_2.a(R.string.dashboard_kick_zaldaBex, composer)
            val color = (composer.o(e0_2.a_6) as Colors).f()
            val gilroyFontFamily = AppFonts.gilroyFontFamily
            // Only the title and the y_2 style are passed. The style combines the color with the
            // two c_2.n values, 20 and 24.76, plus Medium weight and the gilroy family.
            c6_2.b(
                title,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                y_2(color, c_2.n(20.0f, 4294967296L), FontWeight.Medium, null, gilroyFontFamily, 0L, null, c_2.n(24.76f, 4294967296L), 16646104),
                composer,
                0,
                0,
                65534
            )
        } else {
            composer.skipToGroupEnd()
        }
    }, false)

    /**
     * Icon drawn from ic_arrow_left with no description. It uses the same mask-11 skip test.
     */
    @JvmField
    val ArrowLeftIcon = z0.b_2.c(-2015991722, { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            // The drawable is resolved through e_2.a with the composer before i2_2.a receives it,
            // and the remaining arguments stay null or zero.
            i2_2.a(
                e_2.a(R.drawable.ic_arrow_left, composer),
                null,
                null,
                0L,
                composer,
                56,
                12
            )
        } else {
            composer.skipToGroupEnd()
        }
    }, false)

    // Registers the screen variants built from the default state
    init {
        // The first variant pairs the unmodified default state with the UnitLambdaOne callback.
        z0.b_2.c(697917752, { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                BurningScreen(BurningScreenViewState.DEFAULT, UnitLambdaOne, composer, 56)
            } else {
                composer.skipToGroupEnd()
            }
        }, false)
        // The second variant uses a copy of the default state whose fourth copy argument is true.
        // The nulls and the 23 are passed to copy as they stand, and UnitLambdaTwo is the
        // callback.
        z0.b_2.c(1189151348, { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                BurningScreen(
                    BurningScreenViewState.copy(BurningScreenViewState.DEFAULT, null, null, null, true, 23),
                    UnitLambdaTwo,
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
        }, false)
        // The third variant uses the same state as the first but passes UnitLambdaThree, so the
        // two differ only in their callback instance.
        z0.b_2.c(1780083260, { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                BurningScreen(BurningScreenViewState.DEFAULT, UnitLambdaThree, composer, 56)
            } else {
                composer.skipToGroupEnd()
            }
        }, false)
    }
}
