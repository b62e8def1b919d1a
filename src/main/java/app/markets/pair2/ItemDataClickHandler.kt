/*
 * Turns a chosen phase into an order-filter change, wraps it as an orders message and dispatches
 * it to the view model.
 */
package app.markets.pair2

import app.markets.pair.MarketsAction
import app.services.OrdersEvent
import trade.phase.Phase

class ItemDataClickHandler(val fragment: MarketsPairFragment) : (Phase) -> Unit {
	override fun invoke(phase: Phase) {
		fragment.viewModel.dispatch(MarketsAction.MarketsPairOrdersMessage(OrdersEvent.OrderFilterChanged(phase)))
	}
}
