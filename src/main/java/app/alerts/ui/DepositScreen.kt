/*
 * Renders the deposit source picker as a Surface whose LazyColumn body comes from an
 * OptionListContent built from the given options, enabled flag and select callback. A separate
 * back button reuses the shared arrow icon from DepositScreens.
 */
package app.alerts.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.component.DepositComposeViewModel

@Composable
fun DepositScreen(
    modifier: Modifier = Modifier,
    options: List<DepositComposeViewModel.PaymentSource>,
    onSelect: (DepositComposeViewModel.PaymentSource) -> Unit,
    enabled: Boolean
) {
    // A new DepositOptions is created on each recomposition. It holds only constant resource ids.
    val optionsHolder = DepositOptions()
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.onSurface
    ) {
        // The list body is a class instance that receives everything it needs at construction.
        LazyColumn(content = OptionListContent(options, enabled, onSelect, optionsHolder))
    }
}

@Composable
fun BackButtonContent(onBack: () -> Unit) {
    IconButton(
        onClick = onBack,
        content = DepositScreens.backLambda
    )
}
