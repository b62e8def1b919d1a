/*
 * Defines the contract between the presenter and the open-orders view: the presenter hands a
 * ViewState to render2.
 */
package app.openorders

import app.currency3.CurrencyPair
import app.di.singletons.OrdersData
import app.orderfilter2.FilterItem
import app.orderfilter2.OrderHistoryHeader
import ht.ListItem

interface OpenOrdersView {

    fun render2(viewState: ViewState)

    /**
     * Being sealed, a when over these states can cover each case with no else branch.
     */
    sealed class ViewState {
        object LoadingState : ViewState()
        object RefreshingState : ViewState()
        data class Data(
            val header: OrderHistoryHeader,
            val items: List<ListItem>,
            val orders: OrdersData,
            val pair: CurrencyPair,
            val filters: List<FilterItem>
        ) : ViewState()

        object FailedState : ViewState()
        object IdleState : ViewState()
    }

}
