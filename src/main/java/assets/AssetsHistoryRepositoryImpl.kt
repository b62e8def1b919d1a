/*
 * Fetches assets history from the remote data source and turns each raw row into an
 * AssetsHistoryEntry. Optional date bounds become Unix seconds, and the blocking request runs on
 * the IO dispatcher. A reported error is rethrown, and a missing history becomes an empty list.
 */
package assets

import com.evdatec.android.v2.api.socket.accounting.history.data.AssetsHistoryRemoteDataSource
import com.evdatec.android.v2.api.socket.accounting.history.model.mappers.AssetsHistoryDataMapper
import app.assets.AssetsHistoryEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.Date

class AssetsHistoryRepositoryImpl(
  private val api: AssetsHistoryRemoteDataSource,
  private val dispatcher: Dispatchers,
  private val mapper: AssetsHistoryDataMapper,
) : AssetsHistoryRepository {

  override suspend fun getAssetsHistory(
    fromCurrency: String?,
    fromInclusive: Date?,
    toInclusive: Date?,
  ): List<AssetsHistoryEntry>? = coroutineScope {
    // blockingGet() blocks the calling thread, so the request runs on the IO dispatcher.
    withContext(dispatcher.IO) {
      // Dates are sent as Unix seconds
      val from = fromInclusive?.time?.div(1000)
      // Integer division drops sub-second precision, so 1500 ms becomes 1.
      val to = toInclusive?.time?.div(1000)
      val response = api.getAssetsHistory(fromCurrency, from, to).blockingGet()
      // The error is checked before the data, so any error aborts the call even when history is
      // present.
      response.error?.let {
        throw it
      }
      // Each row is [timestamp in seconds, ..., price]
      return@withContext response.assetsHistory?.let {
        with(mapper) {
          // One malformed row fails the whole call. A row ["100", …, "12.5"] gives Date(100000)
          // and balance 12.5.
          it.map { row ->
            AssetsHistoryEntry(
              date = Date(
                row.firstOrNull()?.toLongOrNull()?.times(1000) ?: throw IllegalArgumentException("Wrong assets history data: Timestamp")
              ),
              balance = row.lastOrNull()?.toBigDecimalOrNull() ?: throw IllegalArgumentException("Wrong assets history data: Price"),
            )
          }
        }
      }.orEmpty()
    }
  }
}
