package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel

/**
 * Keeps the chain list and the default chain selection in step with chainsState.
 */
class DefaultChainCollector(private val viewModel: DepositViewModel) {
    suspend operator fun invoke() {
        viewModel.chainsState.collect {
            if (!it.isNullOrEmpty()) {
                viewModel.viewState.value = viewModel.uiState.value.copy(
                    evdaTecViewState = viewModel.uiState.value.evdaTecViewState.copy(
                        availableChains = it.map { item -> item.blockchainName }
                    )
                )
                // The first chain becomes the default selection, and selectedChainState listeners
                // react to it.
                viewModel.selectedChainState.value = it.firstOrNull()
            } else {
                viewModel.viewState.value = viewModel.uiState.value.copy(
                    evdaTecViewState = viewModel.uiState.value.evdaTecViewState.copy(
                        availableChains = emptyList<String>()
                    )
                )
                // A null or empty list clears the selection along with the chains.
                viewModel.selectedChainState.value = null
            }
        }
    }
}
