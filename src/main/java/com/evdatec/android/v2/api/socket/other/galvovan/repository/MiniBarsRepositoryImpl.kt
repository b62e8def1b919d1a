/*
 * Fetches mini bars for a trade pair from the remote data source on the IO dispatcher and maps the
 * raw rows to MiniBar objects with MiniBarDataMapper.
 */
package com.evdatec.android.v2.api.socket.other.galvovan.repository

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.other.galvovan.data.MiniBarsRemoteDataSource
import com.evdatec.android.v2.api.socket.other.galvovan.model.mappers.MiniBarDataMapper
import com.evdatec.android.v2.api.socket.other.galvovan.model.uplevel.MiniBar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class MiniBarsRepositoryImpl @Inject constructor(
	private val remoteDataSource: MiniBarsRemoteDataSource,
	private val dispatchers: Dispatchers,
	private val dataMapper: MiniBarDataMapper
) : MiniBarsRepository {

	override suspend fun getMiniBars(pair: TradePair, from: Date?, to: Date?): List<MiniBar> =
		coroutineScope {
			// blockingGet blocks the calling thread, so the request runs on IO; bounds are
			// truncated to seconds, for example 90500 ms becomes 90.
			withContext(dispatchers.IO) {

				// Timestamps are sent to the server in seconds
				val response = remoteDataSource.getMiniBars(
					pair = pair.toString(),
					from = from?.time?.div(1000),
					to = to?.time?.div(1000)
				).blockingGet()

				with(response) {

					// A response error is rethrown before the bars are read, so a failure is never
					// returned as an empty list.
					error?.let { throw it }

					// Null bars give an empty list; mapper exceptions from malformed rows
					// propagate to the caller.
					bars
						?.let { miniBars ->
							dataMapper.lowToUpMiniBars(miniBars)
						}
						?: listOf()
				}
			}
		}
}
