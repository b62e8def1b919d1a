package app.withdraw.ui

import kotlinx.coroutines.flow.collect

private suspend fun WithdrawCoinViewModel.startCollectingStep3() {
	// Each tag emission rebuilds the tag input state; the address field is left as it is.
	destinationTagInput.collect { destinationTg ->
		mutableViewState.value = viewState.value.copy(
			withdrawCoinViewState = viewState.value.withdrawCoinViewState.copy(
				tagInputViewState = createMemo(destinationTg)
			)
		)
	}
}
