/*
 * Defines composable lambdas for the email dialog's placeholder and its OK and Cancel labels, plus
 * six private lambdas that render EmailField with each of the three fixed RequestEmailViewState
 * samples. Each sample pairs EmailField with separate do-nothing callback objects, so typing and
 * clicks change nothing. The button labels take RowScope as receiver, so they can only be called
 * inside a row scope, and both use the theme's primary color.
 */
package app.email

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evdatec.android.R

/**
 * The placeholder text is looked up from string resources each time it is composed, so it follows
 * the current locale.
 */
internal val emailPlaceholderLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.placeholder_email))
}
/**
 * The RowScope receiver matches the slot type of button content, which is why these are not plain
 * composable lambdas.
 */
internal val okButtonLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.ok), color = MaterialTheme.colorScheme.primary)
}
internal val cancelButtonLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.cancel), color = MaterialTheme.colorScheme.primary)
}

/**
 * The lambdas from here to the end of the file repeat the valid, invalid and empty states twice,
 * each time with different no-op objects.
 */
private val previewValidEmailA: @Composable () -> Unit = {
    EmailField(
        uiState = RequestEmailViewState.VALID_EMAIL,
        onEmailInput = StringNoOpB,
        onOkClick = StringNoOpC,
        onCancelClick = EmptyActionD,
    )
}

private val previewInvalidEmailA: @Composable () -> Unit = {
    EmailField(
        uiState = RequestEmailViewState.INVALID_EMAIL,
        onEmailInput = StringNoOpE,
        onOkClick = StringNoOpF,
        onCancelClick = EmptyActionG,
    )
}

private val previewEmptyEmailA: @Composable () -> Unit = {
    EmailField(
        uiState = RequestEmailViewState.EMPTY,
        onEmailInput = StringNoOpH,
        onOkClick = StringNoOpI,
        onCancelClick = EmptyActionJ,
    )
}

private val previewValidEmailB: @Composable () -> Unit = {
    EmailField(
        uiState = RequestEmailViewState.VALID_EMAIL,
        onEmailInput = StringNoOpK,
        onOkClick = StringNoOpL,
        onCancelClick = EmptyActionM,
    )
}

private val previewInvalidEmailB: @Composable () -> Unit = {
    EmailField(
        uiState = RequestEmailViewState.INVALID_EMAIL,
        onEmailInput = StringNoOpN,
        onOkClick = StringNoOpO,
        onCancelClick = EmptyActionP,
    )
}

private val previewEmptyEmailB: @Composable () -> Unit = {
    EmailField(
        uiState = RequestEmailViewState.EMPTY,
        onEmailInput = StringNoOpQ,
        onOkClick = StringNoOpR,
        onCancelClick = EmptyActionS,
    )
}
