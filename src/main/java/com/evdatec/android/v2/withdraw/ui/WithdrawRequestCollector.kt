/*
 * Handles withdrawal requests by ignoring null amounts and clearing any entered two-factor code
 * before running the view model's withdraw call.
 */
package com.evdatec.android.v2.withdraw.ui

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

@ExperimentalCoroutinesApi

class WithdrawRequestCollector(
    private val viewModel: WithdrawCoinViewModel
) :
    FlowCollector<String?> {

    override suspend fun emit(value: String?) {

        val amount = value

        if (amount == null) {
            return
        }

        viewModel._wfaCodeInput.value = null

        viewModel._viewState.value = viewModel.viewState.value.copy(
            isWithdrawing = true
        )

        // isWithdrawing is set to true before this suspending call and reset to false after it
        // returns.
        viewModel.withdraw(amount)

        viewModel._viewState.value = viewModel.viewState.value.copy(
            isWithdrawing = false
        )
    }
}
