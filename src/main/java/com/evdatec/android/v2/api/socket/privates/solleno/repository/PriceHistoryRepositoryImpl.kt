/*
 * Fetches a currency's price history for a time window from the remote data source and maps it to
 * dated price points. The blocking remote call runs on the IO dispatcher inside the suspend
 * function, so the caller's thread is not held while it waits.
 */
package com.evdatec.android.v2.api.socket.privates.solleno.repository

import com.evdatec.android.v2.api.socket.privates.solleno.data.PriceHistoryRemoteDataSource
import com.evdatec.android.v2.api.socket.privates.solleno.model.mappers.PriceHistoryDataMapper
import com.evdatec.android.v2.api.socket.privates.solleno.model.uplevel.PriceHistoryObject
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class PriceHistoryRepositoryImpl @Inject constructor(
    private val remoteDataSource: PriceHistoryRemoteDataSource,
    private val dispatchers: Dispatchers,
    private val dataMapper: PriceHistoryDataMapper
    ) : PriceHistoryRepository {

    override suspend fun getPriceHistory(currency: String, from: Date?, to: Date?): List<PriceHistoryObject> {
        return coroutineScope {
            withContext(dispatchers.IO) {
                // Times in seconds; without a start, the 24 hours before the end are requested
                val toSeconds = if (to != null) to.time / 1000 else Calendar.getInstance().timeInMillis / 1000
                // Division by 1000 drops leftover milliseconds. For example, an end of
                // 1,700,000,000 s with no start gives a start of 1,699,913,600 s, since 24*60*60
                // is 86,400.
                val fromSeconds = if (from != null) from.time / 1000 else toSeconds - 24 * 60 * 60
                val response = remoteDataSource.getPriceHistory(currency, fromSeconds, toSeconds).blockingGet()
                // A non-null error is rethrown to the caller instead of being mapped, so no list
                // is returned with it.
                if (response.error != null) {
                    throw response.error
                }
                // The currency passed here must match the key the response data uses for its
                // entries, or the mapper returns an empty list.
                dataMapper.lowToUpPriceHistoryObject(currency, response.data)
            }
        }
    }

}
