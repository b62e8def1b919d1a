/*
 * Stores each emitted wallet currency as the selected entry of the blockchain tab state,
 * rebuilding the view state by copy so that other fields keep their values.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

@ExperimentalCoroutinesApi
class CurrencyCollector(private val viewModel: WithdrawCoinViewModel) :
    FlowCollector<WalletCurrency> {

    override suspend fun emit(value: WalletCurrency) {
        viewModel._viewState.value = viewModel.viewState.value.copy(
            blockChainTabViewState = viewModel.viewState.value.blockChainTabViewState.copy(
                selected = value
            )
        )

    }
}
