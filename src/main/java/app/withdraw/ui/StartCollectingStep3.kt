package app.withdraw.ui

import app.viewstate.AddressViewState
import kotlinx.coroutines.flow.collect

private suspend fun WithdrawCoinViewModel.startCollectingStep3() {
	// Each tag emission rebuilds AddressViewState, so its other fields fall back to defaults.
	destinationTagInput.collect { destinationTg ->
		mutableViewState.value = viewState.value.copy(
			withdrawCoinViewState = viewState.value.withdrawCoinViewState.copy(
				addressViewState = AddressViewState(
					input = destinationTg
				)
			)
		)
	}
}
