/*
 * Asks the fragment's view model to cancel the given order by wrapping a cancel request in an
 * orders message.
 */
package app.markets.pair2

import app.markets.pair.MarketsAction
import app.services.OrdersEvent
import app.trading.OrderObject

class ItemTransactionClickHandler(val fragment: MarketsPairFragment) : (OrderObject) -> Unit {
	override fun invoke(order: OrderObject) {
		fragment.viewModel.dispatch(MarketsAction.MarketsPairOrdersMessage(OrdersEvent.CancelOrderRequested(order)))
	}
}
