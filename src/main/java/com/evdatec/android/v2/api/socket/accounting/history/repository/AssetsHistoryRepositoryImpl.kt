/*
 * Fetches assets history from the remote data source on the IO dispatcher, throws any server
 * error, and maps the rows to dated balances.
 */
package com.evdatec.android.v2.api.socket.accounting.history.repository

import com.evdatec.android.v2.api.socket.accounting.history.data.AssetsHistoryRemoteDataSource
import com.evdatec.android.v2.api.socket.accounting.history.model.mappers.AssetsHistoryDataMapper
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class AssetsHistoryRepositoryImpl @Inject constructor(
        private val remoteDataSource: AssetsHistoryRemoteDataSource,
        private val dispatchers: Dispatchers,
        private val dataMapper: AssetsHistoryDataMapper
): AssetsHistoryRepository {
    // Dates are sent to the server as seconds since epoch
    override suspend fun getAssetsHistory(currency: String?, from: Date?, to: Date?) = coroutineScope {
        // The blocking get below runs on the IO dispatcher, so the suspending caller's thread is
        // not held.
        withContext(dispatchers.IO) {
            // Integer division truncates, so 1500 ms becomes 1 s.
            remoteDataSource.getAssetsHistory(currency, from?.time?.div(1000), to?.time?.div(1000)).blockingGet()
                    .run {
                        // A server error is thrown even if rows were also sent.
                        error?.let { throw it }
                        // Missing rows give an empty list, and mapper exceptions propagate to the
                        // caller.
                        assetsHistory?.let { dataMapper.lowToUpAssetsHistory(it) } ?: emptyList()
                    }
        }
    }
}
