/*
 * Turns each fee value into a message by appending the coin code from the view model, and stores
 * it in the fee section of the view state.
 */
package com.evdatec.android.v2.withdraw.ui

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

@ExperimentalCoroutinesApi
class FeeTextCollector(private val viewModel: WithdrawCoinViewModel) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel._viewState.value = viewModel.viewState.value.copy(
            feeViewState = viewModel.viewState.value.feeViewState.copy(message = "$value ${viewModel.coinData.code}")
        )

    }
}
