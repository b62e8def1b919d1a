/*
 * Fetches the currency list remotely and maps the response's currencies to upper-level
 * CurrencyObject values.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyObject

import kotlinx.coroutines.CoroutineScope

internal class GetCurrenciesBlock(private val repository: AccountingRepositoryImpl) {

    suspend operator fun invoke(scope: CoroutineScope): List<CurrencyObject> = with(repository) {
        val response = remoteDataSource.getCurrencies().blockingGet()
        // A non-null error on the response is thrown instead of mapping its currencies.
        response.takeIf { it.error != null }?.let { throw it.error!! }
        dataMapper.lowToUpCurrencies(response.currencies)
    }

}
