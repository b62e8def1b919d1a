/*
 * Contract for an order history view that is updated through setState with Idle, Loading, Error or
 * Data. Data keeps the raw orders beside the display items built from them, along with the active
 * filters and the header.
 */
package com.evdatec.android.presentation.order_history.done

import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import com.evdatec.android.view.order_history.ui.model.OrderHistoryHeader

interface OrderHistoryView {

    sealed class State {
        object Idle : State()
        object Loading : State()
        object Error : State()
        data class Data(
            val header: OrderHistoryHeader,
            val items: List<BaseItem>,
            val orders: List<OrderObject>,
            val filters: List<OrderHistoryFilter>
        ) : State()
    }

    fun setState(state: State)
}
