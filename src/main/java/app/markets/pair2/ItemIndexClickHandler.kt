/*
 * Dispatches the picked chart tab index to the fragment's view model unchanged, with no range
 * check.
 */
package app.markets.pair2

import app.markets.pair.MarketsAction

class ItemIndexClickHandler(val fragment: MarketsPairFragment) : (Int) -> Unit {
	override fun invoke(index: Int) {
		fragment.viewModel.dispatch(MarketsAction.OnChartTabChanged(index))
	}
}
