/*
 * Replaces the transfer section of the view state with a new state whose message is the emitted
 * value followed by the coin code.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.v2.withdraw.ui.states.TransferViewState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

@ExperimentalCoroutinesApi
class TransferTextCollector(private val viewModel: WithdrawCoinViewModel) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel._viewState.value = viewModel.viewState.value.copy(
            transferViewState = TransferViewState(message = "$value ${viewModel.coinData.code}")
        )

    }
}
