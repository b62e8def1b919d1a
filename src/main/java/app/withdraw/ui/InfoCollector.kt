/*
 * Writes each incoming text, followed by a space and the account's blockchain id, into the
 * transfer view state, leaving every other part of the view state as it was.
 */
package app.withdraw.ui

import app.viewstate.TransferViewState
import kotlinx.coroutines.flow.FlowCollector

class InfoCollector(private val viewModel: WithdrawCoinViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel.apply {
            val current = viewState.value
            mutableViewState.value = current.copy(
                withdrawCoinViewState = current.withdrawCoinViewState.copy(
                    transferViewState = TransferViewState("$value ${account.blockchainId}")
                )
            )
        }
    }
}
