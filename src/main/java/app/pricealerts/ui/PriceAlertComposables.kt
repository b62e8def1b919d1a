/*
 * Keeps shared composable lambdas as values, so the sheet and its top bar reuse the same
 * instances. They cover the sheet's title text, the back-arrow icon tinted with the secondary
 * color, and a sheet that needs no fragment.
 */
package app.pricealerts.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTextStyles
import com.evdatec.android.R
import alerts.PriceAlert

object PriceAlertComposables {
    val topBarTitle: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.priceAlerts_type_select), style = AppTextStyles.titleMedium)
    }
    val backButtonIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = MaterialTheme.colors.secondary
        )
    }
    /**
     * This sheet's back action does nothing and it ignores selections, with UP preselected, so it
     * can render where no fragment exists.
     */
    val bottomSheetContent: @Composable () -> Unit = {
        PriceAlertTypeSheet(Modifier.fillMaxSize(), EmptyAction, PriceAlert.AlertType.UP, NoOpTypeSelect)
    }
}
