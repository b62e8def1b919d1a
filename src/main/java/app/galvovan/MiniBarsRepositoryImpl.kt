/*
 * Fetches a trading pair's mini bars from the remote source on the IO dispatcher and turns each
 * raw bar into a MiniBar. It throws the server's error, or fails on the first malformed bar,
 * instead of returning a partial list.
 */
package app.galvovan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import minibar.MiniBar

import galvovan.MiniBarsRemoteDataSource

import model.TradingPair

import storage.MiniBarsStorage

import java.util.Date

class MiniBarsRepositoryImpl(
    private val api: MiniBarsRemoteDataSource,
    private val dispatcher: Dispatchers,
    private val storage: MiniBarsStorage
) : MiniBarsRepository {

    override suspend fun getMiniBars(
        tradingPair: TradingPair,
        from: Date?,
        to: Date?
    ) = coroutineScope {
        // Null bounds are sent as null. Integer division truncates milliseconds, so 1999 ms
        // becomes 1.
        withContext(dispatcher.IO) {
            // The bounds are sent as Unix seconds
            val serverResponse = api.getMiniBars(
                pair = tradingPair.toString(),
                from = from?.time?.div(1000),
                to = to?.time?.div(1000)
            ).body()

            serverResponse.error?.let {
                throw it
            }

            // Only the first and last entries of each bar are read, and a null bars list gives an
            // empty result.
            serverResponse.bars?.map { bar ->
                val timestamp = bar.first()?.toLongOrNull()
                    ?: throw IllegalArgumentException("Wrong mini bar data: Timestamp")

                val price = bar.last()?.toBigDecimalOrNull()
                    ?: throw IllegalArgumentException("Wrong mini bar data: Price")

                MiniBar(Date(timestamp), price)
            } ?: listOf()
        }
    }

}
