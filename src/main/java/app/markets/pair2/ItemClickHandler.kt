package app.markets.pair2

import app.market.MarketTab
import app.markets.pair.MarketsAction

/**
 * Sends the chosen trade tab to the fragment's view model.
 */
class ItemClickHandler(val adapter: MarketsPairFragment) : (MarketTab) -> Unit {
	override fun invoke(tab: MarketTab) {
		adapter.viewModel.dispatch(MarketsAction.OnTradeTabChanged(tab))
	}
}
