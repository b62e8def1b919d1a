/*
 * Registers a device token through the remote data source on the IO dispatcher, then maps the
 * response data into PushToken values.
 */
package com.evdatec.android.v2.api.rest.push.repository

import com.evdatec.android.v2.api.rest.push.data.PushRemoteDataSource
import com.evdatec.android.v2.api.rest.push.model.mappers.PushDataMapper
import com.evdatec.android.v2.api.rest.push.model.uplevel.PushToken

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class PushRepositoryImpl @Inject constructor(

    val remoteDataSource: PushRemoteDataSource,

    val mapper: PushDataMapper,

    val dispatchers: Dispatchers

) : PushRepository {

    /**
     * The enum is sent as its integer index. The coroutineScope wrapper adds nothing beyond the
     * withContext switch. If the response data is null, the mapper returns an empty list.
     */
    override suspend fun addDeviceToken(token: String, platform: PushToken.Platform): List<PushToken> = coroutineScope {
        return@coroutineScope withContext(dispatchers.IO) {
            mapper.lowToUpPushTokens(
                    remoteDataSource.addDeviceToken(token, platform.index)
                            .data)
        }
    }

}
