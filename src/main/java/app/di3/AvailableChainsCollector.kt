package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel

class AvailableChainsCollector(private val viewModel: DepositViewModel) {
    suspend operator fun invoke() {
        viewModel.chainsState.collect {
            // A null list is shown as no chains, and selectedChainState is left untouched here.
            viewModel.viewState.value = viewModel.uiState.value.copy(
                evdaTecViewState = viewModel.uiState.value.evdaTecViewState.copy(
                    availableChains = it?.map { item -> item.blockchainName } ?: emptyList()
                )
            )
        }
    }
}
