/*
 * Copies the current currency and the selected deposit address into the deposit view state, and
 * runs again whenever either one changes.
 */
package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel
import kotlinx.coroutines.flow.combine

class AddressSelectionCollector(private val viewModel: DepositViewModel) {
    suspend operator fun invoke() {
        // combine emits only once both flows have a value; selectedAddress is the first available
        // address whose type matches, and a null selection clears addressValue and memo.
        viewModel.currencyObject.combine(viewModel.selectedAddressState) { currency, value ->
            Pair(currency.code, value)
        }.collect { (code, value) ->
            viewModel.viewState.value = viewModel.uiState.value.copy(
                evdaTecViewState = viewModel.uiState.value.evdaTecViewState.copy(
                    currencyCode = code,
                    selectedAddress = viewModel.uiState.value.evdaTecViewState
                            .availableAddresses
                        .firstOrNull { address -> address.type == value?.type },
                    addressValue = value?.address,
                    memo = value?.tag
                )
            )
        }
    }
}
