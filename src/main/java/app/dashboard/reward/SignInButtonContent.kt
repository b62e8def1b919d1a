/*
 * Returns the RowScope content lambda for the sign-in button: a single label from the auth_signIn
 * string, styled with the TextStyle the caller passes in.
 */
package app.dashboard.reward

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.evdatec.android.R

fun SignInButtonContent(
    style: TextStyle,
): @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.auth_signIn),
        style = style,
    )
}
