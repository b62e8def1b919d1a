/*
 * Order-form entries pairing an order type with trade tab data. withData returns a new instance of
 * the same variant with only the data replaced, the same as copy(data = ...). Limit, Market and
 * Stop have one-argument constructors that fill in their matching type, while DoubleStop and
 * TrailingStop always need the type passed explicitly.
 */
package trading2

import app.trade.order2.TradeTabData

sealed class OrderItem {
    abstract val tabItem: OrderType
    abstract val data: TradeTabData

    abstract fun withData(tradeData: TradeTabData): OrderItem

    data class DoubleStop(
        override val tabItem: OrderType,
        override val data: TradeTabData
    ) : OrderItem() {
        override fun withData(tradeData: TradeTabData) = DoubleStop(tabItem, tradeData)
    }

    data class Limit(
        override val tabItem: OrderType,
        override val data: TradeTabData
    ) : OrderItem() {
        /**
         * Supplies OrderType.LIMIT, so Limit(data) and Limit(OrderType.LIMIT, data) are equal.
         */
        constructor(data: TradeTabData) : this(OrderType.LIMIT, data)

        override fun withData(tradeData: TradeTabData) = Limit(tabItem, tradeData)
    }

    data class Market(
        override val tabItem: OrderType,
        override val data: TradeTabData
    ) : OrderItem() {
        constructor(data: TradeTabData) : this(OrderType.MARKET, data)

        override fun withData(tradeData: TradeTabData) = Market(tabItem, tradeData)
    }

    data class Stop(
        override val tabItem: OrderType,
        override val data: TradeTabData
    ) : OrderItem() {
        constructor(data: TradeTabData) : this(OrderType.STOP, data)

        override fun withData(tradeData: TradeTabData) = Stop(tabItem, tradeData)
    }

    data class TrailingStop(
        override val tabItem: OrderType,
        override val data: TradeTabData
    ) : OrderItem() {
        override fun withData(tradeData: TradeTabData) = TrailingStop(tabItem, tradeData)
    }
}
