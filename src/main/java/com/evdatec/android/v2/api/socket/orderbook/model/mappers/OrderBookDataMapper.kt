/*
 * Converts a raw order-book socket response, whose numbers arrive as strings, into typed objects
 * holding BigDecimal values. lowToUpOrderBookObject passes the last price to lowToUpLastPrice and
 * each bid and ask entry to lowToUpAsksBids. The class keeps no state, so its methods can be
 * called in any order.
 */
package com.evdatec.android.v2.api.socket.orderbook.model.mappers

import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.GetOrderBookAndSubscribeResponse
import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.ReceivedAsksBidsObject
import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.ReceivedLastPriceObject
import com.evdatec.android.v2.api.socket.orderbook.model.uplevel.AsksBidsObject
import com.evdatec.android.v2.api.socket.orderbook.model.uplevel.LastPriceObject
import com.evdatec.android.v2.api.socket.orderbook.model.uplevel.OrderBookObject
import java.math.BigDecimal
import javax.inject.Inject

class OrderBookDataMapper @Inject constructor() {

    fun lowToUpOrderBookObject(orderBookAndSubscribeResponse: GetOrderBookAndSubscribeResponse): OrderBookObject {
        val lastPrice: LastPriceObject = lowToUpLastPrice(orderBookAndSubscribeResponse.lastPrice)
        // A null bids or asks list becomes an empty list, so the resulting OrderBookObject never
        // holds null lists. Entry order is kept.
        val bids: List<AsksBidsObject> = orderBookAndSubscribeResponse.bids?.map { lowToUpAsksBids(it) } ?: emptyList()
        val asks: List<AsksBidsObject> = orderBookAndSubscribeResponse.asks?.map { lowToUpAsksBids(it) } ?: emptyList()

        return OrderBookObject(lastPrice, bids, asks)
    }

    // Missing or unparsable price falls back to -1
    fun lowToUpLastPrice(lastPriceObject: ReceivedLastPriceObject?): LastPriceObject {
        // For example, "12.50" becomes 12.50, while "abc" or null gives -1, so -1 marks a missing
        // value rather than a real price.
        val price = lastPriceObject?.price?.toBigDecimalOrNull() ?: BigDecimal(-1)
        val type = LastPriceObject.PriceChange.from(lastPriceObject?.type)
        return LastPriceObject(price, type)
    }

    // Missing or unparsable price and amount fall back to -1; total stays null
    fun lowToUpAsksBids(asksBidsObject: ReceivedAsksBidsObject?): AsksBidsObject {
        val price = asksBidsObject?.price?.toBigDecimalOrNull() ?: BigDecimal(-1)
        val amount = asksBidsObject?.amount?.toBigDecimalOrNull() ?: BigDecimal(-1)
        val total = asksBidsObject?.total?.toBigDecimalOrNull()

        return AsksBidsObject(price, amount, total)
    }
}
