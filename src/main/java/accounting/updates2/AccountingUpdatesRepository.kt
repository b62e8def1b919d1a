/*
 * Declares the contract for a shared stream of accounting results that callers subscribe to.
 */
package accounting.updates2

import app.accounting.AccountingObject
import kotlinx.coroutines.flow.SharedFlow

interface AccountingUpdatesRepository {
    suspend fun getAccountingAndSubscribe(includeHistoricalData: Boolean): SharedFlow<Result<AccountingObject>>
}
