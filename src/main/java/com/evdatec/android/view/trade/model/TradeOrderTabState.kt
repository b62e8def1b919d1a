/*
 * Models each trading order tab as a variant that pairs a TradeOrderTabItem with its TradeTabData.
 * Limit, Stop and Market default their tab item to a matching constant, while TrailingStop and
 * DoubleStop need the caller to supply one.
 */
package com.evdatec.android.view.trade.model

import com.evdatec.android.view.trade.ui.model.TradeTabData

/**
 * Trading screen models
 */
sealed class TradeOrderTabState {
    abstract val tabItem: TradeOrderTabItem
    abstract val data: TradeTabData

    /**
     * Replaces only the data and keeps the variant and tabItem, so code that holds the base type
     * can update any tab.
     */
    abstract fun copy(data: TradeTabData): TradeOrderTabState

    data class Limit(
        override val tabItem: TradeOrderTabItem = TradeOrderTabItem.LIMIT,
        override val data: TradeTabData
    ) : TradeOrderTabState() {
        /**
         * Passing tabItem as well selects the generated data class copy, so this override does not
         * call itself.
         */
        override fun copy(data: TradeTabData) = copy(tabItem, data)
    }

    data class Stop(
        override val tabItem: TradeOrderTabItem = TradeOrderTabItem.STOP,
        override val data: TradeTabData
    ) : TradeOrderTabState() {
        override fun copy(data: TradeTabData) = copy(tabItem, data)
    }

    data class TrailingStop(
        override val tabItem: TradeOrderTabItem,
        override val data: TradeTabData
    ) : TradeOrderTabState() {
        override fun copy(data: TradeTabData) = copy(tabItem, data)
    }

    data class Market(
        override val tabItem: TradeOrderTabItem = TradeOrderTabItem.MARKET,
        override val data: TradeTabData
    ) : TradeOrderTabState() {
        override fun copy(data: TradeTabData) = copy(tabItem, data)
    }

    data class DoubleStop(
        override val tabItem: TradeOrderTabItem,
        override val data: TradeTabData
    ) : TradeOrderTabState() {
        override fun copy(data: TradeTabData) = copy(tabItem, data)
    }

}
