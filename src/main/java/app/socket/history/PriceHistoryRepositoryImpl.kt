/*
 * Fetches price history for a symbol over a time window and turns the JSON reply into
 * PriceHistoryObject entries. It converts the dates to epoch seconds, calls the data source, and
 * blocks on the Single inside the IO dispatcher. If the reply holds an error, that error is thrown
 * to the caller.
 */
package app.socket.history

import app.solleno.PriceHistoryDataSource
import app.solleno.mapper.PriceHistoryMapper
import com.google.gson.JsonArray
import pricehistory.PriceHistoryObject
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class PriceHistoryRepositoryImpl(
  private val remoteSource: PriceHistoryDataSource,
  private val dispatcher: Dispatchers,
  private val mapper: PriceHistoryMapper
): PriceHistoryRepository {
  override suspend fun getPriceHistory(
    symbol: String,
    startData: Date?,
    endDate: Date?,
  ): List<PriceHistoryObject> = coroutineScope {
    withContext(dispatcher.IO) {
      // Example: with no end date, now in milliseconds divided by 1000 gives seconds, and the
      // start becomes that value minus 86400.
      val endDate = (endDate?.time ?: Calendar.getInstance().timeInMillis)/1000
      // Timestamps are in seconds; without a start date the last 24 hours are requested
      val startDate = startData?.time?.div(1000) ?: (endDate - 24 * 3600)
      // blockingGet holds this IO thread, not the caller's thread, until the Single emits.
      val response = remoteSource.getPriceHistory(symbol, startDate, endDate).blockingGet()
      if(response.error != null) throw response.error!!
      val jsonArray = response.data?.asJsonObject
      val history = arrayListOf<PriceHistoryObject>()
      // A missing symbol key or a reply that is not an array gives an empty list, not an error.
      if(jsonArray != null && jsonArray.has(symbol)) {
        val symbolHistory = jsonArray.get(symbol)
        if(symbolHistory is JsonArray){
          for (item in jsonArray.get(symbol).asJsonArray){
            if (item is JsonArray){
              val array = item.asJsonArray
              // The first element is read as a millisecond timestamp and the third as the price.
              // Items that are not arrays are skipped.
              val data = PriceHistoryObject(Date(array.get(0).asLong), array.get(2).asBigDecimal)
              history.add(data)
            }
          }
          history.trimToSize()
          // A lone point gets a second point at the current time with the same price, so the
          // result has two entries.
          if(history.size == 1){
            val objectFirst = PriceHistoryObject(Date(), history.last().price)
            history.add(objectFirst)
          }
        }
      }
      return@withContext history.toList()
    }
  }
}
