/*
 * Holds composable lambdas wrapped by z0.b_2.c under fixed keys, each created once and reused as
 * slot content. confirmTitle is ExchangeBottomBar's top bar title, backIcon goes inside
 * ButtonContent, and confirmButton and cancelButton label the two buttons in ExchangeFooter. The
 * init block also wraps a preview lambda that renders ExchangeBottomBar with preview callbacks.
 * Each lambda skips its body when the change bits show nothing new and the composer allows
 * skipping.
 */
package app.lazy

import app.theme.AppTextStyles
import c2.h_2
import com.evdatec.android.R
import d0.q0_2
import androidx.compose.foundation.layout.RowScope
import p0.c6_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize

internal object ComposableSingletons {
    /**
     * The Int arguments are fixed keys, so they must stay distinct from one another.
     */
    val confirmTitle: z0.a_2 = z0.b_2.c(1987863894, ConfirmTitleLambda(), false)
    val backIcon: z0.a_2 = z0.b_2.c(664663460, BackIconLambda(), false)
    val confirmButton: z0.a_2 = z0.b_2.c(220175337, ConfirmButtonLambda(), false)
    val cancelButton: z0.a_2 = z0.b_2.c(1247254738, CancelButtonLambda(), false)

    init {
        z0.b_2.c(536427473, ExchangeBottomBarPreview(), false)
    }

    /**
     * Shows R.string.ecosystem_deposit_confirm_title in AppTextStyles.h2.
     */
    private class ConfirmTitleLambda : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0x0000000b) == 0x00000002 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                c6_2.b(
                    h_2.a(R.string.ecosystem_deposit_confirm_title, composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, AppTextStyles.h2, composer, 0, 0, 65534
                )
            }
        }
    }

    /**
     * The RowScope lambdas test 0x51 against 0x10 rather than 0xb against 2, because the scope
     * argument takes the first bit slot.
     */
    private class BackIconLambda : (RowScope, Composer, Int) -> Unit {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            if ((changed and 0x00000051) == 0x00000010 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Draws R.drawable.ic_arrow_left.
                q0_2.a(
                    c2.e_2.a(R.drawable.ic_arrow_left, composer), null, null, null, null, 0.0f, null, composer,
                    56, 124
                )
            }
        }
    }

    /**
     * Shows R.string.ecosystem_deposit_confirm in AppTextStyles.h3, with the same flags as the
     * cancel label.
     */
    private class ConfirmButtonLambda : (RowScope, Composer, Int) -> Unit {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            if ((changed and 0x00000051) == 0x00000010 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                c6_2.b(
                    h_2.a(R.string.ecosystem_deposit_confirm, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, AppTextStyles.h3, composer, 0, 1572864, 65534
                )
            }
        }
    }

    /**
     * Shows R.string.cancel in AppTextStyles.h3.
     */
    private class CancelButtonLambda : (RowScope, Composer, Int) -> Unit {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            if ((changed and 0x00000051) == 0x00000010 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                c6_2.b(
                    h_2.a(R.string.cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, AppTextStyles.h3, composer, 0, 1572864, 65534
                )
            }
        }
    }

    private class ExchangeBottomBarPreview : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0x0000000b) == 0x00000002 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The changed value 3510 is 6+48+384+3072, which gives each of ExchangeBottomBar's
            // four parameter slots a nonzero value, so none of its changed or changedInstance
            // checks runs. Passing 0 for defaults makes it use the given modifier.
            ExchangeBottomBar(
                Modifier.fillMaxSize(),
                NoOpAction,
                PreviewSubmitAction,
                PreviewCancelAction,
                composer,
                3510,
                0,
            )
        }
    }
}
