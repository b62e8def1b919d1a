/*
 * Loads the accounting profile from the remote data source and maps its low-level client
 * environment into the up-level ClientEnvironmentObject. The work runs on the IO dispatcher.
 */
package com.evdatec.android.v2.api.socket.accounting.profile.repository

import com.evdatec.android.v2.api.socket.accounting.profile.data.AccountingProfileRemoteDataSource
import com.evdatec.android.v2.api.socket.accounting.profile.model.mappers.AccountingProfileDataMapper
import com.evdatec.android.v2.api.socket.accounting.profile.model.uplevel.ClientEnvironmentObject

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class AccountingProfileRepositoryImpl @Inject constructor(
    private val remoteDataSource: AccountingProfileRemoteDataSource,
    private val dispatchers: Dispatchers,
    private val dataMapper: AccountingProfileDataMapper,
): AccountingProfileRepository {

    override suspend fun getProfile(): ClientEnvironmentObject = coroutineScope {
        // blockingGet holds the current thread until the Single emits, so the call runs on IO
        // rather than on the caller's dispatcher.
        withContext(dispatchers.IO) {
            // A non-null error in the response is thrown before mapping, so getProfile fails with
            // that exception instead of returning a mapped environment.
            dataMapper.lowToUpClientEnvironment(
                remoteDataSource.getProfile()
                    .blockingGet()
                    .apply { this.error?.let { throw it } }
                    .let { response -> response.clientEnvironment }
            )
        }
    }

}
