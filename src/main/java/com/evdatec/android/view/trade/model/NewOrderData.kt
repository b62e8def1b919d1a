/*
 * Pairs the selected order tab with the current limit order values.
 */
package com.evdatec.android.view.trade.model

data class NewOrderData(val currentTab: TradeOrderTabItem, val limitData: NewOrderLimitData)
