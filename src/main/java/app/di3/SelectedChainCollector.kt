package app.di3

import app.withdraw.WalletCurrency
import com.evdatec.android.v2.deposit.ui.DepositViewModel

class SelectedChainCollector(private val viewModel: DepositViewModel) {
    suspend operator fun invoke() {
        // Runs on every selectedChainState change. A null selection, set when no chains exist,
        // shows an empty name.
        viewModel.selectedChainState.collect { value: WalletCurrency? ->
            viewModel.viewState.value = viewModel.uiState.value.copy(
                evdaTecViewState = viewModel.uiState.value.evdaTecViewState.copy(
                    selectedChain = value?.blockchainName.orEmpty()
                )
            )
        }
    }
}
