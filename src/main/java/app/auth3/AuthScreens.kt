/*
 * Supplies row contents for the auth buttons and the sign-up prompt as lambdas allocated once with
 * the object. Getters return the same instance on every access, so the value handed to composables
 * does not change between reads. Strings, dimensions, drawables and text styles are resolved from
 * resources only at composition, so the current configuration applies. The private preview lambdas
 * call WelcomeScreen with null for its first four arguments, followed by the current composer and
 * two integer arguments.
 */
package app.auth3

import app.theme.AppTextStyles
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdatec.android.R

/**
 * AuthScreens.kt
 *
 * Pre-allocated composable lambdas for auth screens.
 */
internal object AuthScreens {

    // ── Button contents ────────────────────────────────────────────────

    private val SignInScreen: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.padding_small)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the icon and the Text
            // beside it carries the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_user),
                contentDescription = null
            )
            Text(
                text = stringResource(R.string.auth_signIn),
                style = AppTextStyles.navLabel
            )
        }
    }
    val signInContent: @Composable RowScope.() -> Unit get() = SignInScreen

    private val TryDemoButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.auth_tryDemo),
            style = AppTextStyles.tooltipText
        )
    }
    val tryDemoButton: @Composable RowScope.() -> Unit get() = TryDemoButton

    /**
     * Uses a fixed 8.dp gap rather than the padding_small dimension used by the sign-in row. This
     * spacing therefore does not change with resource qualifiers.
     */
    private val SignUpPrompt: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(R.string.auth_dontHaveAccount),
                style = AppTextStyles.footnoteText
            )
            // Only this second text gets the linkText style. No click modifier is attached within
            // this lambda.
            Text(
                text = stringResource(R.string.auth_signUp),
                style = AppTextStyles.linkText
            )
        }
    }
    val signUpPrompt: @Composable RowScope.() -> Unit get() = SignUpPrompt

    // ── Previews ───────────────────────────────────────────────────────

    private val EmptyStatePreview: @Composable () -> Unit = {
        WelcomeScreen(null, null, null, null, currentComposer, 0, 15)
    }

    private val EmptyStateVariant: @Composable () -> Unit = {
        WelcomeScreen(null, null, null, null, currentComposer, 0, 15)
    }

    private val EmptyStateAltVariant: @Composable () -> Unit = {
        WelcomeScreen(null, null, null, null, currentComposer, 0, 15)
    }
}
