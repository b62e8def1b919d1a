/*
 * Resets every deposit state, then starts four separate loads in the view model's scope: profile,
 * balance, chains with addresses, and history. Each load has its own exception handler.
 */
package app.di3

import androidx.lifecycle.viewModelScope
import app.deposit3.DepositViewState
import com.evdatec.android.v2.deposit.ui.loadChainsAndAddresses
import com.evdatec.android.v2.deposit.ui.DepositViewModel
import kotlinx.coroutines.launch

class LoadDataCoroutine(
    private val viewModel: DepositViewModel
) {
    suspend operator fun invoke() {
        // Clearing happens before any launch, so values from an earlier load are gone before new
        // results arrive.
        viewModel.viewState.value = DepositViewState.DEFAULT
        viewModel.balanceState.value = null
        viewModel.chainsState.value = null
        viewModel.selectedChainState.value = null
        viewModel.addressesState.value = null
        viewModel.profileState.value = null
        viewModel.historyState.value = null
        // Each launch returns at once, so invoke finishes before the loads do. In viewModelScope
        // one failing load reaches only its own handler and does not cancel its siblings.
        viewModel.viewModelScope.launch(LoadProfileExceptionHandler(viewModel)) {
            LoadProfileCoroutine(viewModel)()
        }
        viewModel.viewModelScope.launch(BalanceErrorHandler(viewModel)) {
            BalanceLoader(viewModel)()
        }
        viewModel.viewModelScope.launch(ChainsErrorHandler(viewModel)) {
            viewModel.loadChainsAndAddresses()
        }
        viewModel.viewModelScope.launch(LoadHistoryExceptionHandler(viewModel)) {
            LoadHistoryCoroutine(viewModel)()
        }
    }
}
