package app.markets.pair2

import app.markets.pair.MarketsAction

/**
 * Sends the chosen chart tab index to the fragment's view model.
 */
class ItemIndexClickHandler(val adapter: MarketsPairFragment) : (Int) -> Unit {
	override fun invoke(index: Int) {
		adapter.viewModel.dispatch(MarketsAction.OnChartTabChanged(index))
	}
}
