/*
 * Handles each debounced amount and currency pair by clearing the form, then recalculating
 * commission and fees only when the input is usable.
 */
package app.withdraw.ui

import app.withdraw.WalletCurrency
import app.ui.util.parseOrZero
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class PriceCollector(
    private val viewModel: WithdrawCoinViewModel
) : FlowCollector<Pair<String, WalletCurrency?>> {

    override suspend fun emit(value: Pair<String, WalletCurrency?>) {
        val (amount, currency) = value
        viewModel.resetForm()

        // An amount that parseOrZero turns into zero or less, or a null currency, stops here with
        // the form left reset.
        if (parseOrZero(amount) > BigDecimal.ZERO && currency != null) {
            viewModel.calcCommission()
            viewModel.refreshFees()
        }
    }
}
