/*
 * Resets the form on every commissionFlow value, waits for 300 ms without a new value, then passes
 * the latest pair to PriceCollector.
 */
package app.withdraw.ui

import kotlinx.coroutines.flow.debounce

class PriceFlowCoroutine(private val viewModel: WithdrawCoinViewModel) {

    suspend operator fun invoke() {
        DebouncedPriceFlow(viewModel.commissionFlow, viewModel)
            .debounce(300)
            .collect(PriceCollector(viewModel))
    }
}
