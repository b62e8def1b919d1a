package com.evdatec.android.view.order_history.ui.model

import androidx.annotation.StringRes
import com.evdatec.android.R
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.TradeIntent

/**
 * The side filter of the order history; SELL_AND_BUY sets no side. Parcelled by name, so keep the
 * names stable.
 */
enum class OrderHistoryFilterActionValue(@StringRes val title: Int, val types: List<TradeIntent>) {
    SELL_AND_BUY(R.string.sell_and_buy, listOf()),
    SELL(R.string.sell, listOf(TradeIntent.SELL_BASE, TradeIntent.SELL_QUOTED)),
    BUY(R.string.buy, listOf(TradeIntent.BUY_BASE, TradeIntent.BUY_QUOTED))
}
