/*
 * Submits a withdrawal with the given token, currency, network, address, memo, tag and destination
 * on the IO dispatcher. It returns the operation id from the response body.
 */
package app.mosaic.repository

import app.withdraw.WithdrawOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithdrawCurrencyCont(
    private val repository: MosaicRepositoryImpl,
    private val token: String,
    private val currency: String,
    private val network: Int,
    private val address: String,
    private val memo: String,
    private val tag: String,
    private val destination: String
) {

    suspend operator fun invoke(): WithdrawOperation = withContext(Dispatchers.IO) {
        val response = repository.api.withdrawCurrency(token, currency, network, address, memo, tag, destination)
        val body = response.body()
        // The error is thrown before the result is built, so a caller gets either an exception or
        // a WithdrawOperation, never both.
        body.error?.let { error -> throw error }
        WithdrawOperation(
            operationId = body.operationId ?: ""
        )
    }

}
