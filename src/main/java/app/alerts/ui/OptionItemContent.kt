/*
 * Builds the per-row composable for the deposit list. For a row index it reads the payment source,
 * maps it to the matching DepositOptions entry, makes the row clickable through an
 * OptionClickAction and draws an inset divider under it. OptionListContent passes this lambda to
 * LazyListScope.items, which calls it with indices from 0 until options.size.
 */
package app.alerts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.component.DepositComposeViewModel

fun OptionItemContent(
    options: List<DepositComposeViewModel.PaymentSource>,
    enabled: Boolean,
    onSelect: (DepositComposeViewModel.PaymentSource) -> Unit,
    depositOptions: DepositOptions
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val paymentSource: DepositComposeViewModel.PaymentSource = options[index]
    val modifier = Modifier
    val actionValue = remember(enabled, onSelect, paymentSource) {
        // The action is rebuilt only when enabled, the callback or the source changes. A disabled
        // row stays clickable but its click does nothing.
        OptionClickAction(enabled, onSelect, paymentSource)
    }
    val clickableModifier = modifier.clickable(onClick = actionValue)
    val item = when (paymentSource) {
        DepositComposeViewModel.PaymentSource.WALLET -> depositOptions.walletOption
        DepositComposeViewModel.PaymentSource.CARD -> depositOptions.cardOption
    }
    AlertTypeScreen(clickableModifier, item)
    Divider(
        modifier = modifier.padding(start = 20.dp, end = 20.dp),
        color = MaterialTheme.colors.onBackground,
        thickness = 1.dp
    )
}
