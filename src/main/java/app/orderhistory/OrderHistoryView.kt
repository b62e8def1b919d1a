/*
 * Defines the order history screen contract: the presenter hands render one ViewState, which is
 * idle, empty, error, or data with the header, list items, orders and filters.
 */
package app.orderhistory

import app.orderfilter2.FilterItem
import app.orderfilter2.OrderHistoryHeader
import app.trading.OrderObject
import app.captcha2.ListItem

interface OrderHistoryView {

    fun render(viewState: ViewState)

    sealed class ViewState {

        object Idle : ViewState()

        object Empty : ViewState()

        object Error : ViewState()

        data class Data(
            val header: OrderHistoryHeader,
            val items: List<ListItem>,
            val orders: List<OrderObject>,
            val filters: List<FilterItem>
        ) : ViewState()
    }
}
