/*
 * Copies each emitted boolean into the view state's isWithdrawing flag, leaving the rest of the
 * state as it was.
 */
package com.evdatec.android.v2.withdraw.ui

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

@ExperimentalCoroutinesApi
class FlagCollector(private val viewModel: WithdrawCoinViewModel) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel._viewState.value = viewModel.viewState.value.copy(
            isWithdrawing = value
        )

    }
}
