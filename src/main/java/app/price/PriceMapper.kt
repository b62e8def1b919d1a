/*
 * Turns a raw ask or bid into an OrderBookEntry with BigDecimal values.
 */
package app.price

import app.orderbook.model.OrderBookEntry
import java.math.BigDecimal
import orderbook.ReceivedAsksBidsObject

object PriceMapper {
    fun toOrderBookEntry(receivedObject: ReceivedAsksBidsObject?): OrderBookEntry {
        // A missing or unparseable price or amount becomes BigDecimal(-1), while a missing total
        // stays null.
        val price = receivedObject?.price?.let { it.toBigDecimalOrNull() } ?: BigDecimal(-1)
        val amount = receivedObject?.amount?.let { it.toBigDecimalOrNull() } ?: BigDecimal(-1)
        val total = receivedObject?.total?.let { it.toBigDecimalOrNull() }
        return OrderBookEntry(price, amount, total)
    }
}
