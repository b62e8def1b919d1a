/*
 * Copies each amount input string into the amount view state and stamps it with the account's coin
 * code, leaving other amount fields unchanged.
 */
package app.withdraw.ui

import kotlinx.coroutines.flow.collect

private suspend fun WithdrawCoinViewModel.startCollectingStep7() {
	amountInput.collect { amountString ->
		val withdrawViewState = viewState.value.withdrawCoinViewState
		val amountViewState = withdrawViewState.amountViewState
		mutableViewState.value = viewState.value.copy(
			withdrawCoinViewState = withdrawViewState.copy(
				amountViewState = amountViewState.copy(
					currentAmount = amountString,
					coinCode = account.code
				)
			)
		)
	}
}
