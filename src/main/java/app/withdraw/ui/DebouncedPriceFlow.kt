package app.withdraw.ui

import app.withdraw.WalletCurrency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Resets the form for every upstream value before passing it on unchanged.
class DebouncedPriceFlow(
    private val source: Flow<Pair<String, WalletCurrency?>>,
    private val viewModel: WithdrawCoinViewModel
) : Flow<Pair<String, WalletCurrency?>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<String, WalletCurrency?>>
    ) {
        // The reset runs before debounce, so it happens for every value, even ones that debounce
        // later drops.
        source.collect { value ->
            viewModel.resetForm()
            collector.emit(value)
        }
    }
}
