/*
 * Mirrors each Boolean from its flow into the view state's isLoading flag, copying all other
 * fields unchanged.
 */
package app.withdraw.ui

import kotlinx.coroutines.flow.FlowCollector

class LoadingFlagCollector(
    private val viewModel: WithdrawCoinViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.mutableViewState.value = viewModel.viewState.value.copy(isLoading = value)
    }
}
