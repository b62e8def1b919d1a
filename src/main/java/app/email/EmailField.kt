/*
 * Renders the e-mail request dialog as a stateless composable: everything shown comes from
 * RequestEmailViewState, and every user action goes back out through a callback, so the caller
 * owns the state and decides when anything on screen changes. The submit handler is an
 * EmailSubmitAction built from onOkClick and the current state.
 */
package app.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The e-mail request dialog's content: the field with its error under it, then Cancel and OK. OK is
 * enabled by the state and submits the state's input.
 */
@Composable
fun EmailField(
    uiState: RequestEmailViewState,
    onEmailInput: (String) -> Unit,
    onOkClick: (String) -> Unit,
    onCancelClick: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        // The field is controlled: it shows uiState.input and only reports edits through
        // onEmailInput, so typed text appears only once the caller supplies a new state.
        OutlinedTextField(
            value = uiState.input,
            onValueChange = onEmailInput,
            modifier = Modifier.fillMaxWidth(),
            placeholder = emailPlaceholderLambda,
            isError = uiState.errorMessageRes != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
        )
        // The one nullable errorMessageRes drives both this text and the field's isError flag, so
        // the two appear and disappear together.
        uiState.errorMessageRes?.let {
            Text(stringResource(it), color = MaterialTheme.colorScheme.error)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCancelClick, content = cancelButtonLambda)
            // The action is created with the uiState of this composition, so each new state
            // recomposes it with the latest input.
            TextButton(
                onClick = EmailSubmitAction(onOkClick, uiState),
                enabled = uiState.isOkEnabled,
                content = okButtonLambda,
            )
        }
    }
}
