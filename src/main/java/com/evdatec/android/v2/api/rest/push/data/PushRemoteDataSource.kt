/*
 * Contract for registering a device push token with a platform code; it returns the server's token
 * list.
 */
package com.evdatec.android.v2.api.rest.push.data

import com.evdatec.android.v2.api.rest.push.model.lowlevel.PushTokenChangeResponse

interface PushRemoteDataSource {
    suspend fun addDeviceToken(token: String, platform: Int): PushTokenChangeResponse
}
