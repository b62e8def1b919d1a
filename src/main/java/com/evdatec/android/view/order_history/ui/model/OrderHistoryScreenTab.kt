/*
 * Names the two tabs of the order history screen.
 */
package com.evdatec.android.view.order_history.ui.model

enum class OrderHistoryScreenTab {
    OPEN_ORDERS, ORDER_HISTORY
}
