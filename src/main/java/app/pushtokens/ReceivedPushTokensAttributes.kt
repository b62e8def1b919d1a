package app.pushtokens

import cg.b_2

/**
 * createdAt and updatedAt stay raw strings; nothing here parses them as dates.
 */
data class ReceivedPushTokensAttributes(@b_2("token") val token: String,
											@b_2("app_platform") val appPlatform: Int,
											@b_2("created_at") val createdAt: String,
											@b_2("updated_at") val updatedAt: String)
