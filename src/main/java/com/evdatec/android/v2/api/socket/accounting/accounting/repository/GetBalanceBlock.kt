/*
 * Fetches the balance list remotely and maps the response's balance to upper-level BalanceObject
 * values.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject

import kotlinx.coroutines.CoroutineScope

internal class GetBalanceBlock(private val repository: AccountingRepositoryImpl) {

    suspend operator fun invoke(scope: CoroutineScope): List<BalanceObject> = with(repository) {
        val response = remoteDataSource.getBalance().blockingGet()
        // Throws the response's own error when one is set, so the mapper runs only on error-free
        // responses.
        response.takeIf { it.error != null }?.let { throw it.error!! }
        dataMapper.lowToUpBalances(response.balance)
    }

}
