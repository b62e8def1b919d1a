/*
 * Writes each incoming text, followed by a space and the account's blockchain id, into the fee
 * view state, in the same way that InfoCollector fills the transfer view state.
 */
package app.withdraw.ui

import app.viewstate.FeeViewState
import kotlinx.coroutines.flow.FlowCollector

class StringCollector(
    private val viewModel: WithdrawCoinViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel.apply {
            val current = viewState.value
            mutableViewState.value = current.copy(
                withdrawCoinViewState = current.withdrawCoinViewState.copy(
                    feeViewState = FeeViewState("$value ${account.blockchainId}")
                )
            )
        }
    }
}
