package app.factory

import app.push.PushToken

/**
 * Contract for registering a push token for a platform and returning the resulting tokens.
 */
interface PushRepository {

    suspend fun addDeviceToken(token: String, platform: PushToken.PushPlatform): List<PushToken>
}
