/*
 * Holds reusable composable lambdas for the limits screen: the button label used by LimitsCard,
 * two groups of sample cards, and a preview that wraps those groups in a theme.
 */
package app.limits3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import app.theme.AppTheme
import com.evdatec.android.R

object LimitsComposables {
    /**
     * This is a RowScope receiver because Button lays out its content in a row.
     */
    val buttonComposable: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource( R.string.limits_button_title ),
            color = AppColors.accent,
        )
    }
    /**
     * Both sample lambdas emit the same two states in the same order, available then unavailable,
     * and differ only in which no-op actions they pass.
     */
    val availableLimitsComposable: @Composable () -> Unit = {
        LimitsCard( Modifier.fillMaxWidth().wrapContentHeight(), LimitsViewState.DEPOSIT_AVAILABLE, EmptyAvailableAction )
        LimitsCard( Modifier.fillMaxWidth().wrapContentHeight(), LimitsViewState.DEPOSIT_UNAVAILABLE, EmptyUnavailableAction )
    }
    val unavailableLimitsComposable: @Composable () -> Unit = {
        LimitsCard( Modifier.fillMaxWidth().wrapContentHeight(), LimitsViewState.DEPOSIT_AVAILABLE, EmptyLeftAction )
        LimitsCard( Modifier.fillMaxWidth().wrapContentHeight(), LimitsViewState.DEPOSIT_UNAVAILABLE, EmptyRightAction )
    }

    // Both card states, once in the light and once in the dark theme.
    val limitsPreviewComposable: @Composable () -> Unit = {
        Column {
            // The first argument picks dark mode, so false gives the light theme and true the dark
            // one.
            AppTheme( false, availableLimitsComposable )
            AppTheme( true, unavailableLimitsComposable )
        }
    }
}
