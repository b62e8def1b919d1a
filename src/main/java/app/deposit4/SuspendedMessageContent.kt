/*
 * Shows a centred, padded error text saying deposits are suspended for the currency code in the
 * EvdaTecViewState given at construction. The class is itself a composable zero-argument function,
 * so an instance fits any @Composable () -> Unit slot.
 */
package app.deposit4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.deposit3.EvdaTecViewState
import app.ui.AppText
import app.ui.LocalAppColors
import com.evdatec.android.R

internal class SuspendedMessageContent(
    private val state: EvdaTecViewState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The spread array passes currencyCode as the only format argument of
        // deposit_error_suspended.
        AppText(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_large)),
            text = stringResource(
                id = R.string.deposit_error_suspended,
                formatArgs = *arrayOf(state.currencyCode)
            ),
            color = LocalAppColors.current.errorText(),
            textAlign = TextAlign.Center
        )
    }
}
