/*
 * A suspending call that returns a Single of an address's price history.
 */
package app.solleno

import broker.history.GetPriceHistoryResponse
import io.reactivex.Single

interface PriceHistoryDataSource {
    suspend fun getPriceHistory(address: String?, from: Long?, to: Long?): Single<GetPriceHistoryResponse>
}
