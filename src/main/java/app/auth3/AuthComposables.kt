/*
 * Holds composable sign-up and sign-in labels as lambdas created once when the object initializes.
 * Each public getter returns its private backing lambda, so every read yields the same instance
 * instead of a new lambda. Both labels resolve their string resource and the hint text style only
 * when composed. The private lambdas further down render UnauthorizedScreen at each WindowSize
 * value.
 */
package app.auth3

import app.theme.AppTextStyles
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evdatec.android.R

/**
 * AuthComposables.kt
 *
 * Pre-allocated composable lambdas for auth screens.
 */
internal object AuthComposables {

    /**
     * Takes a RowScope receiver so it fits wherever a RowScope content lambda is expected. The
     * receiver itself is never used inside.
     */
    private val SignUpButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.auth_signUp),
            style = AppTextStyles.hintText
        )
    }
    val signUpButton: @Composable RowScope.() -> Unit get() = SignUpButton

    private val SignInButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.auth_signIn),
            style = AppTextStyles.hintText
        )
    }
    val signInButton: @Composable RowScope.() -> Unit get() = SignInButton

    // ── Previews ───────────────────────────────────────────────────────

    private val CollapsedSheetPreview: @Composable () -> Unit = {
        UnauthorizedScreen(windowSize = WindowSize.COLLAPSED)
    }

    private val MediumSheetPreview: @Composable () -> Unit = {
        UnauthorizedScreen(windowSize = WindowSize.MEDIUM)
    }

    private val ExpandedSheetPreview: @Composable () -> Unit = {
        UnauthorizedScreen(windowSize = WindowSize.EXPANDED)
    }

    private val CollapsedSheetVariant: @Composable () -> Unit = {
        UnauthorizedScreen(windowSize = WindowSize.COLLAPSED)
    }

    private val MediumSheetVariant: @Composable () -> Unit = {
        UnauthorizedScreen(windowSize = WindowSize.MEDIUM)
    }

    private val ExpandedSheetVariant: @Composable () -> Unit = {
        UnauthorizedScreen(windowSize = WindowSize.EXPANDED)
    }
}
