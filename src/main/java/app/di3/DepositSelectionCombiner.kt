package app.di3

import app.deposit3.EvdaTecUiAddress
import com.evdatec.android.v2.deposit.ui.DepositViewModel
import kotlinx.coroutines.flow.combine

class DepositSelectionCombiner(private val viewModel: DepositViewModel) {
    suspend operator fun invoke() {
        // Picks the address list at the same position as the selected chain
        combine(
            viewModel.selectedChainState,
            viewModel.chainsState,
            viewModel.addressesState
        ) { chain, chains, addressLists ->
            val index = chains?.indexOf(chain) ?: -1
            // Chains [A, B] with B selected give index 1, so addressLists[1] is used. A missing
            // chain gives -1, getOrNull returns null and the addresses are cleared. A null
            // chainsState also gives -1.
            return@combine addressLists?.getOrNull(index)
        }.collect {
            if (it?.isNotEmpty() == true) {
                // A "bech32" type is titled "segwit"; other types use their type as the title.
                viewModel.viewState.value = viewModel.uiState.value.copy(
                    evdaTecViewState = viewModel.uiState.value.evdaTecViewState.copy(
                        availableAddresses = it.map { address ->
                            EvdaTecUiAddress(
                                name = if (address.type == "bech32") "segwit" else address.type,
                                type = address.type
                            )
                        }
                    )
                )
                // The first address becomes the default selection and feeds
                // AddressSelectionCollector through selectedAddressState.
                viewModel.selectedAddressState.value = it.firstOrNull()
            } else {
                viewModel.viewState.value = viewModel.uiState.value.copy(
                    evdaTecViewState = viewModel.uiState.value.evdaTecViewState.copy(
                        availableAddresses = emptyList<EvdaTecUiAddress>()
                    )
                )
                viewModel.selectedAddressState.value = null
            }
        }
    }
}
