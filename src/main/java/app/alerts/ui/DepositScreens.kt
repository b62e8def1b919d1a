/*
 * Keeps the title text and the back arrow icon as composable lambdas in a singleton, so callers
 * such as BackButtonContent share one instance.
 */
package app.alerts.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.TextStyles
import com.evdatec.android.R

object DepositScreens {
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.deposit_title),
            style = TextStyles.screenTitle
        )
    }

    /**
     * A null contentDescription marks the icon as decorative. The enclosing IconButton handles the
     * click.
     */
    val backLambda: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = MaterialTheme.colors.surface
        )
    }
}
