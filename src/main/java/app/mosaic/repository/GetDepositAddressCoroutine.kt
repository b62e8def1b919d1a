package app.mosaic.repository

import app.withdraw.DepositAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the deposit addresses for a currency and priority on the IO dispatcher.
 * Throws the error carried by the response, if any.
 */
suspend fun MosaicRepositoryImpl.getDepositAddress(
    currency: String,
    priority: Int
): List<DepositAddress> = withContext(Dispatchers.IO) {
    val response = api.getDepositAddress(currency, priority).body()
    // The error is thrown before addresses are read, so no partial list returns.
    response.error?.let { throw it }
    // Null fields become empty strings; a null list becomes empty.
    response.addresses?.map { addr ->
        DepositAddress(
            address = addr.address ?: "",
            type = addr.type ?: "",
            tag = addr.tag ?: ""
        )
    } ?: emptyList()
}
