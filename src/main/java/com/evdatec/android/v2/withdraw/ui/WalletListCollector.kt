/*
 * Receives the blockchains for the current coin and stores them in the blockchain tab state, which
 * is hidden for BTC. An empty list schedules an error message followed by an exit from the screen.
 * A non-empty list picks the active blockchain that the view model uses from then on.
 */
package com.evdatec.android.v2.withdraw.ui

import androidx.lifecycle.viewModelScope
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class WalletListCollector(private val viewModel: WithdrawCoinViewModel) :
    FlowCollector<List<WalletCurrency>?> {
    override suspend fun emit(value: List<WalletCurrency>?) {
        // A null value means there is no list yet, so nothing changes.
        if (value == null) return
        viewModel._viewState.value = viewModel.viewState.value.copy(
            blockChainTabViewState = viewModel.viewState.value.blockChainTabViewState.copy(
                chains = value,
                isHidden = viewModel.coinData.code == "BTC",
            ),
        )
        // The tab state above is updated even when the list is empty.
        if (value.isEmpty()) {
            // No blockchains for this coin: show the error briefly, then leave the screen.
            viewModel.viewModelScope.launch {
                viewModel._viewState.value = viewModel.viewState.value.copy(
                    errorState = viewModel.getErrorState(
                        message = WithdrawCoinViewModel.Message.DataNotFound,
                    ),
                )
                delay(2_000)
                viewModel._router.exit()
            }
        } else {
            // The chain matching the coin's own blockchain id is preferred, with the first entry
            // as the fallback. first() cannot throw here because the empty case took the other
            // branch.
            viewModel._blockChainFlow.value =
                value.find { it.blockchainId == viewModel.coinData.blockchainId }
                    ?: value.first()
        }
    }
}
