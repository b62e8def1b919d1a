/*
 * Supplies the two reusable pieces of the appearance screen's top bar as stored composable
 * lambdas: a title showing the profile appearance string in the toolbar title style, and a
 * left-arrow icon tinted with the theme's secondary color and no content description.
 */
package app.settings.appearance

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.theme.AppTextStyles

import com.evdatec.android.R

internal object AppearanceComposables {
    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.profile_appearance),
            style = AppTextStyles.toolbarTitle,
        )
    }

    val iconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = MaterialTheme.colors.secondary,
        )
    }
}
