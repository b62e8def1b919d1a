/*
 * Registers a device push token through a socket command API and maps the returned device entries
 * into PushToken objects. The command sends the token together with the platform's index. Each
 * returned device becomes a token whose platform is found by comparing its index against the known
 * platforms.
 */
package app.factory

import app.push.PushToken
import app.push.PushToken.PushPlatform.ANDROID
import app.push.PushToken.PushPlatform.APNS
import app.push.PushToken.PushPlatform.UNKNOWN
import app.push.PushToken.PushPlatform.WEB_PUSH
import pm.SocketCommandApi
import app.push.mapper.PushResponseMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class PushRepositoryImpl(
    private val api: SocketCommandApi,
    private val mapper: PushResponseMapper,
    dispatchers: Dispatchers
) : PushRepository {

    override suspend fun addDeviceToken(token: String, platform: PushToken.PushPlatform): List<PushToken> =
        coroutineScope {
            // The network call and the mapping both run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                // If the response has no tokens list, the result is an empty list rather than an
                // error.
                val devices = api
                    .sendCommand(value = token, data = platform.index)
                    .tokens ?: return@withContext emptyList()

                devices.map { device ->
                    PushToken(
                        id = device.id,
                        token = device.device.token,
                        platform = when (device.device.platform) {
                            ANDROID.index -> ANDROID
                            APNS.index -> APNS
                            WEB_PUSH.index -> WEB_PUSH
                            else -> UNKNOWN
                        }
                    )
                }
            }
        }
}
