package com.evdatec.android.v2.api.rest.push.data

import app.pushtokens.DeviceResponse
import app.pushtokens.PushTokenChangeData
import app.pushtokens.PushTokenChangeDataAttributes
import app.pushtokens.PushTokenChangeRequest
import com.evdatec.android.v2.api.rest.push.service.PushService
import gc0.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import pm.SocketCommandApi

class PushRemoteDataSourceImpl(
        private val service: PushService,
        private val dispatcher: Dispatchers
) : SocketCommandApi {

    /**
     * command is sent as the device token and appKey is passed through unchanged. Every failure
     * ends in PushServiceError, except exceptions thrown by the call itself, which propagate as
     * they are.
     */
    override suspend fun sendCommand(command: String, appKey: Int): DeviceResponse =
            coroutineScope {
                withContext(dispatcher.IO) {
                    val response = service.addDeviceToken(
                            PushTokenChangeRequest(
                                    data = PushTokenChangeData(
                                            attributes = PushTokenChangeDataAttributes(
                                                deviceToken = command,
                                                appKey = appKey,
                                            )
                                    )
                            )
                    )
                    // Only error statuses are logged, with the HTTP status message.
                    if (!response.isSuccessful) {
                        // Tag the log entry, then log the failed response's message
                        val logger = a_2.a
                        logger.j("FirebasePushService")
                        logger.c(response.message())
                        throw PushServiceError()
                    }
                    // A successful status with an empty body throws without a log entry.
                    return@withContext response.body() ?: throw PushServiceError()
                }
            }

    class PushServiceError : Exception()
}
