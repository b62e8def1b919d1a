/*
 * Mirrors each selected asset into the blockchain tab view state, replacing only the selection
 * while keeping the current chain list and hidden flag.
 */
package app.withdraw.ui

import app.viewstate.BlockChainTabViewState
import kotlinx.coroutines.flow.collect

private suspend fun WithdrawCoinViewModel.startCollectingStep4() {
	selectedAsset.collect { asset ->
		val chainViewState = viewState.value.withdrawCoinViewState.blockChainTabViewState
		mutableViewState.value = viewState.value.copy(
			withdrawCoinViewState = viewState.value.withdrawCoinViewState.copy(
				blockChainTabViewState = BlockChainTabViewState(
					chains = chainViewState.chains,
					selected = asset,
					isHidden = chainViewState.isHidden
				)
			)
		)
	}
}
