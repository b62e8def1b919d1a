/*
 * Consumes each non-null code from selectedNetwork. The code resets selectedNetwork to null, sets
 * isLoading, runs withdraw, then clears isLoading.
 */
package app.withdraw.ui

import kotlinx.coroutines.flow.FlowCollector

class CollectWithdrawStatus(private val viewModel: WithdrawCoinViewModel) {

    suspend fun collectStatus() {
        viewModel.selectedNetwork.collect(CodeCollector(viewModel))
    }

    inner class CodeCollector(private val viewModel: WithdrawCoinViewModel) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            val code = value ?: return

            // Clearing the value consumes the code once; the resulting null emission is dropped by
            // the early return.
            viewModel.selectedNetwork.value = null
            viewModel.mutableViewState.value = viewModel.viewState.value.copy(isLoading = true)

            viewModel.withdraw(code)

            // This runs only if withdraw returns normally; an exception leaves isLoading true.
            viewModel.mutableViewState.value = viewModel.viewState.value.copy(isLoading = false)
        }
    }
}
