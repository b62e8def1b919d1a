/*
 * Fetches the welcome bonus remotely and maps it to a WelcomeBonusObject, or returns null when the
 * response carries no data.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.WelcomeBonusObject

import kotlinx.coroutines.CoroutineScope

internal class GetWelcomeBonusBlock(private val repository: AccountingRepositoryImpl) {

    suspend operator fun invoke(scope: CoroutineScope): WelcomeBonusObject? = with(repository) {
        val response = remoteDataSource.getWelcomeBonus().blockingGet()
        response.takeIf { it.error != null }?.let { throw it.error!! }
        // Missing data is not an error here: the mapper is skipped and null is returned.
        response.data?.let { dataMapper.lowToUpWelcomeBonus(it) }
    }

}
