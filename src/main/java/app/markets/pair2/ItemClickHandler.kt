/*
 * Forwards a selected market tab to the fragment's view model as a trade-tab change.
 */
package app.markets.pair2

import app.market.MarketTab
import app.markets.pair.MarketsAction

class ItemClickHandler(val fragment: MarketsPairFragment) : (MarketTab) -> Unit {
	override fun invoke(tab: MarketTab) {
		fragment.viewModel.dispatch(MarketsAction.OnTradeTabChanged(tab))
	}
}
