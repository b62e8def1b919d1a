package app.withdraw.ui

import kotlinx.coroutines.flow.collect

private suspend fun WithdrawCoinViewModel.startCollectingStep6() {
	// Only the address input changes; the rest of the address state is carried over.
	addressInput.collect {
		mutableViewState.value = viewState.value.copy(
			withdrawCoinViewState = viewState.value.withdrawCoinViewState.copy(
				addressViewState = viewState.value.withdrawCoinViewState.addressViewState.copy(input = it)
			)
		)
	}
}
