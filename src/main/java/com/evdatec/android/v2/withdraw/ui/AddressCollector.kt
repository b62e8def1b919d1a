/*
 * Collects address text from a flow and stores each value as the address input in the view model's
 * view state, keeping all other state fields unchanged.
 */
package com.evdatec.android.v2.withdraw.ui

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

@ExperimentalCoroutinesApi
class AddressCollector(private val viewModel: WithdrawCoinViewModel) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel._viewState.value = viewModel.viewState.value.copy(
            addressViewState = viewModel.viewState.value.addressViewState.copy(
                input = value
            )
        )

    }
}
