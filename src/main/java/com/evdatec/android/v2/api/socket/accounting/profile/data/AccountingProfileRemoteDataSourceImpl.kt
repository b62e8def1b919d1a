/*
 * Fetches the account profile over the websocket service: it builds a request with a fresh id,
 * prepares a Single holding the first response with that id, sends the request on the IO
 * dispatcher, and returns the Single without waiting.
 */
package com.evdatec.android.v2.api.socket.accounting.profile.data

import app.profile5.GetProfileRequest
import com.evdatec.android.v2.api.socket.accounting.profile.model.lowlevel.GetProfileResponse
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class AccountingProfileRemoteDataSourceImpl @Inject constructor(
        private val wsService: WsServiceWithObserver,
        private val dispatchers: Dispatchers
) : AccountingProfileRemoteDataSource
{
    override suspend fun getProfile(): Single<GetProfileResponse>
    = coroutineScope {
            withContext(dispatchers.IO) {
                    // The random id is the only link between this request and its response,
                    // because the filter below drops responses with any other id.
                    val getProfileRequest = GetProfileRequest(UUID.randomUUID().toString())
                    // Subscribe to the matching response before the request is sent
                    val responseSingle = wsService.receiveGetProfileResponse()
                            .filter { it.id == getProfileRequest.id }
                            .firstOrError()

                    wsService.sendGetProfileRequest(getProfileRequest)

                    responseSingle
            }
    }

}
