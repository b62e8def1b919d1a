package app.solleno

import broker.history.GetPriceHistoryResponse
import d30.o_2

/**
 * Supplies rest history; a null address, from or to is forwarded unchanged.
 */
interface PriceHistoryDataSource {
    suspend fun getPriceHistory(address: String?, from: Long?, to: Long?): o_2<GetPriceHistoryResponse>
}
