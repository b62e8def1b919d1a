/*
 * Holds the order history header's state: the active tab plus one value per filter, each
 * defaulting to its no-argument constructor, so a new header opens on the order history tab.
 */
package com.evdatec.android.view.order_history.ui.model

import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter.Action
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter.OrderSortType
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter.OrderType
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter.Pair
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter.Period

data class OrderHistoryHeader(
    val screenType: OrderHistoryScreenTab = OrderHistoryScreenTab.ORDER_HISTORY,
    val sort: OrderSortType = OrderSortType(),
    val period: Period = Period(),
    val orderType: OrderType = OrderType(),
    val action: Action = Action(),
    val pair: Pair = Pair()
) {

    /**
     * True only when neither sort nor period holds a value; order type, action and pair are not
     * checked.
     */
    fun isEmptyFilter() = this.sort.value == null && this.period.value == null
}
