package accounting

import java.math.BigDecimal
import kotlinx.coroutines.withContext

/**
 * Запрос на перевод средств КЕКС > Р
 */
internal suspend fun AccountingRepositoryImpl.convertKex2Rp(amount: BigDecimal): Unit = withContext(dispatchers.IO) {
    val response = api
            .getAccountDetails(amount.toString())
            .body()
    // An error in the body is rethrown, so callers get an exception instead of Unit.
    response.error?.let { throw it }
    Unit
}
