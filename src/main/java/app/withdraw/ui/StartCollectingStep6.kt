package app.withdraw.ui

import kotlinx.coroutines.flow.collect

private suspend fun WithdrawCoinViewModel.startCollectingStep6() {
	// The tag input state is rebuilt by createMemo from every address input.
	addressInput.collect {
		mutableViewState.value = viewState.value.copy(
			withdrawCoinViewState = viewState.value.withdrawCoinViewState.copy(
				tagInputViewState = createMemo(it)
			)
		)
	}
}
