package app.pushtokens

import cg.b_2

/**
 * Outgoing attributes use the key "platform"; received ones use "app_platform".
 */
data class PushTokenChangeDataAttributes(@b_2("token") val token: String,
											@b_2("platform") val platform: Int)
