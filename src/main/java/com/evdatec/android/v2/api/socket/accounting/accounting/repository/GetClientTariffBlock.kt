/*
 * Fetches the client's tariff remotely and maps it to an upper-level TariffObject, throwing the
 * response's error if one is present.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.TariffObject

import kotlinx.coroutines.CoroutineScope

internal class GetClientTariffBlock(private val repository: AccountingRepositoryImpl, private val detailsWanted: Boolean?) {

    suspend operator fun invoke(scope: CoroutineScope): TariffObject = with(repository) {
        // detailsWanted is passed through as given, including null.
        val response = remoteDataSource.getClientTariff(detailsWanted).blockingGet()
        response.takeIf { it.error != null }?.let { throw it.error!! }
        dataMapper.lowToUpClientTariff(response.tariff)
    }

}
