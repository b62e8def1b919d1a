/*
 * Fetches the account profile on the injected IO dispatcher: it builds a request with a random id,
 * prepares a value from the profile flow filtered to that id, sends the request, then returns the
 * prepared value.
 */
package talbelio

import app.profile5.GetProfileRequest
import app.profile5.GetProfileResponse
import app.rx.WsServiceWithObserver
import app.rx.sendGetProfileRequest
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import m30.h_2
import m30.i_2
import java.util.UUID

class AccountingProfileRemoteDataSourceImpl(
    private val api: WsServiceWithObserver,
    private val dispatcher: Dispatchers
) : AccountingProfileDataSource {
    override suspend fun getProfile(): Single<GetProfileResponse>? {
        return coroutineScope {
            withContext(dispatcher.IO) {
                // A fresh UUID on each call lets the id filter tell this call's reply apart from
                // others.
                val request = GetProfileRequest(UUID.randomUUID().toString())
                // Only the response that answers this request
                val response = h_2(
                    i_2(api.api.getProfileFlow()) { it.id == request.id }
                )

                // The request goes out only after the filtered value exists, and what is returned
                // is that value, not a result of sending.
                api.sendGetProfileRequest(request)

                response
            }
        }
    }
}
