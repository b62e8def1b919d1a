/*
 * Loads the profile from the data source on the IO dispatcher. If the response carries an error,
 * that error is thrown. Otherwise the response's client environment is passed through the session
 * mapper and returned.
 */
package accounting.profile

import talbelio.AccountingProfileDataSource
import app.profile5.GetProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import mapping.SessionMapper

class AccountingProfileRepositoryImpl(
    private val api : AccountingProfileDataSource,
    private val dispatcher: Dispatchers,
    private val mapper: SessionMapper
) : AccountingProfileRepository {

    override suspend fun getProfile() = coroutineScope {
        withContext(dispatcher.IO){
            // blockingGet waits on the calling thread, which is why this runs under the IO
            // dispatcher.
            val profileResponse : GetProfileResponse = api.getProfile()!!.blockingGet()
            profileResponse.error?.let { throw it }
            val clientEnvironmentObject = profileResponse.clientEnvironment
            mapper.toSessionDto(clientEnvironmentObject)
        }
    }
}
