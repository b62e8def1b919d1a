/*
 * Declares registering a device push token and getting back the resulting PushToken list.
 */
package com.evdatec.android.v2.api.rest.push.repository

import com.evdatec.android.v2.api.rest.push.model.uplevel.PushToken

interface PushRepository {

    suspend fun addDeviceToken(token: String, platform: PushToken.Platform): List<PushToken>

}
