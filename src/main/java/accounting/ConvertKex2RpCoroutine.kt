/*
 * Runs the conversion request on the IO dispatcher, blocking on the API call and rethrowing any
 * returned error.
 */
package accounting

import java.math.BigDecimal
import kotlinx.coroutines.withContext

/**
 * Запрос на перевод средств КЕКС > Р
 */
internal suspend fun AccountingRepositoryImpl.convertKex2Rp(amount: BigDecimal): Unit = withContext(dispatcher.IO) {
    val response = api
            .convertKex2Rp(amount.toString())
            .blockingGet()
    response.error?.let { throw it }
    Unit
}
