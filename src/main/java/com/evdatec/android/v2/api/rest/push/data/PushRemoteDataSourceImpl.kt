/*
 * Sends a device push token and platform code through PushService and returns the parsed reply.
 * addDeviceToken nests both values in request, data and attributes objects, then makes the call on
 * the IO dispatcher. A non-successful status is logged and raises PushServiceError. A successful
 * reply with no body raises the same error, so callers get either a response object or an
 * exception.
 */
package com.evdatec.android.v2.api.rest.push.data

import com.evdatec.android.v2.api.rest.push.model.lowlevel.PushTokenChangeResponse
import com.evdatec.android.v2.api.rest.push.model.lowlevel.PushTokenChangeData
import com.evdatec.android.v2.api.rest.push.model.lowlevel.PushTokenChangeDataAttributes
import com.evdatec.android.v2.api.rest.push.model.lowlevel.PushTokenChangeRequest
import com.evdatec.android.v2.api.rest.push.service.PushService
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import javax.inject.Inject

class PushRemoteDataSourceImpl @Inject constructor(
        private val service: PushService,
        private val dispatcher: Dispatchers
) : PushRemoteDataSource {

    override suspend fun addDeviceToken(token: String, platform: Int): PushTokenChangeResponse =
            coroutineScope {
                withContext(dispatcher.IO) {
                    // The token and platform pass through unchanged; only the wrapper objects give
                    // the request body its nesting.
                    val response = service.addDeviceToken(
                            PushTokenChangeRequest(
                                    data = PushTokenChangeData(
                                            attributes = PushTokenChangeDataAttributes(
                                                token = token,
                                                platform = platform,
                                            )
                                    )
                            )
                    )
                    if (!response.isSuccessful) {
                        // Tag the log entry, then log the failed response's message
                        val logger = Timber
                        // Timber's tag applies only to the next log call, so it has to come
                        // immediately before e().
                        logger.tag("FirebasePushService")
                        logger.e(response.message())
                        throw PushServiceError()
                    }
                    // A null body despite a successful status is not logged, unlike the
                    // failed-status path above.
                    return@withContext response.body() ?: throw PushServiceError()
                }
            }

    class PushServiceError : Exception()
}
