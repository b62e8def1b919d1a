/*
 * Contract for an open-orders screen that the caller drives by pushing one State at a time through
 * setState.
 */
package com.evdatec.android.presentation.order_history.open

import com.evdatec.android.presentation.order_history.done.mapper.Orders
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import com.evdatec.android.view.order_history.ui.model.OrderHistoryHeader

interface OpenOrdersView {

    sealed class State {

        object Idle : State()

        object Empty : State()

        object Error : State()

        object Loading : State()

        /**
         * Holds everything the screen draws together: header, list items, orders, the currency
         * pair and the active filters.
         */
        data class Data(
                val header: OrderHistoryHeader,
                val items: List<BaseItem>,
                val orders: Orders,
                val pair: CurrencyPairObject,
                val filters: List<OrderHistoryFilter>
        ) : State()
    }

    fun setState(state: State)
}
