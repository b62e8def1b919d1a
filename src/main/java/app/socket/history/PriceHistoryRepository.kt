/*
 * The price history of a symbol; both date bounds default to null.
 */
package app.socket.history

import pricehistory.PriceHistoryObject
import java.util.Date

interface PriceHistoryRepository {
  suspend fun getPriceHistory(symbol: String, startData: Date? = null, endDate: Date? = null): List<PriceHistoryObject>
}
