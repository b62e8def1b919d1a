/*
 * Recomputes the available-balance view state for the selected coin from each emitted balance,
 * amount string and blockchain triple via getAvailableViewState.
 */
package app.withdraw.ui

import kotlinx.coroutines.flow.collect

private suspend fun WithdrawCoinViewModel.startCollectingStep8() {
	maxAmountFlow.collect {
		val balance = it.first
		val amountString = it.second
		// A missing blockchain skips the emission, keeping the previous available state.
		val blockchain = it.third ?: return@collect
		val availableViewState = getAvailableViewState(
			account =  selectedCoin,
			balance = balance,
			amountInput = amountString,
			blockchainId = blockchain.blockchainId
		)
		mutableViewState.value = viewState.value.copy(
			withdrawCoinViewState = viewState.value.withdrawCoinViewState.copy(
				availableViewState = availableViewState
			)
		)
	}
}
