/*
 * Shows an alert-creation heading by inserting the given title into the priceAlerts_create_title
 * string resource, rendered in the display-large text style.
 */
package app.alerts

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.AppTextStyles
import com.evdatec.android.R

class AlertTitle(private val title: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(
                R.string.priceAlerts_create_title,
                title
            ),
            style = AppTextStyles.displayLarge
        )
    }
}
