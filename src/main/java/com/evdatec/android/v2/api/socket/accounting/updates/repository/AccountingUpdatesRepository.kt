/*
 * Declares how callers get a shared stream of accounting snapshots, with each item wrapped in
 * Result so failures arrive as values.
 */
package com.evdatec.android.v2.api.socket.accounting.updates.repository

import com.evdatec.android.v2.api.socket.accounting.updates.model.uplevel.AccountingObject
import kotlinx.coroutines.flow.SharedFlow

interface AccountingUpdatesRepository {

    suspend fun getAccountingAndSubscribe(includeDeals: Boolean = false): SharedFlow<Result<AccountingObject>>

}
