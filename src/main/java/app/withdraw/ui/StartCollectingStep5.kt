/*
 * Pushes each non-null list of blockchain tabs into the withdraw view state, hiding the tabs when
 * the account code is BTC. An empty list posts an error state instead of choosing a tab. Otherwise
 * the tab matching the account's blockchain becomes the selected asset, which startCollectingStep4
 * then copies into the tab view state.
 */
package app.withdraw.ui

import androidx.lifecycle.viewModelScope
import app.viewstate.BlockChainTabViewState
import app.viewstate.ErrorState
import app.withdraw.ui.WithdrawCoinViewModel.WithdrawErrorType
import com.evdatec.android.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

private suspend fun WithdrawCoinViewModel.startCollectingStep5() {
	blockchainTabs.collect { tabs ->
		if (tabs == null) return@collect
		val chainViewState = viewState.value.withdrawCoinViewState.blockChainTabViewState
		mutableViewState.value = viewState.value.copy(
			withdrawCoinViewState = viewState.value.withdrawCoinViewState.copy(
				blockChainTabViewState = BlockChainTabViewState(
					chains = tabs,
					selected = chainViewState.selected,
					isHidden = account.code == "BTC"
				)
			)
		)
		if (tabs.isEmpty()) {
			viewModelScope.launch {
				// Maps the error type to its message resource and optional format argument
				val errorStringId = when (WithdrawErrorType.CurrencyBlocked) {
					WithdrawErrorType.WithdrawAuthError -> R.string.withdraw_withdrawRequest_auth_error to null
					WithdrawErrorType.NetworkError -> R.string.connection_alert to null
					WithdrawErrorType.WithdrawConnectionError -> R.string.withdraw_failed to null
					WithdrawErrorType.DataNotFound -> R.string.withdraw_updateData_dataNotFound to null
					WithdrawErrorType.CurrencyBlocked -> R.string.deposit_error_suspended to account.code
					WithdrawErrorType.WithdrawWrongWfa -> R.string.withdraw_wrongWfa to null
					WithdrawErrorType.WithdrawInvalidAddress -> R.string.withdraw_invalidAddress to null
				}
				mutableViewState.value = viewState.value.copy(errorState = ErrorState(
					stringRes = errorStringId.first,
					argument = errorStringId.second
				))
			}
			return@collect
		}
		// With no tab matching the account's blockchain, the last tab is selected; for tabs [A, B]
		// and no match, B is chosen.
		val sel = tabs.find { it.blockchainId == account.blockchainId}
		selectedAsset.value = sel ?: tabs.last()
	}
}
