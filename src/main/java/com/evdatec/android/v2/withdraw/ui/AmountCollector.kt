/*
 * Each emitted amount string is written into the view model's amount view state, stamped with the
 * current coin code, leaving the rest of the screen state as it was.
 */
package com.evdatec.android.v2.withdraw.ui

import kotlinx.coroutines.flow.FlowCollector

class AmountCollector(
    private val viewModel: WithdrawCoinViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel._viewState.value = viewModel.viewState.value.copy(
            amountViewState = viewModel.viewState.value.amountViewState.copy(
                coinCode = viewModel.coinData.code,
                currentAmount = value,
            ),
        )
    }
}
