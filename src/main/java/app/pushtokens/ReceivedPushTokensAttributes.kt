/*
 * Gson-mapped token attributes, where the platform is read from app_platform rather than the
 * platform key and both timestamps stay raw strings.
 */
package app.pushtokens

import com.google.gson.annotations.SerializedName

data class ReceivedPushTokensAttributes(@SerializedName("token") val token: String,
											@SerializedName("app_platform") val appPlatform: Int,
											@SerializedName("created_at") val createdAt: String,
											@SerializedName("updated_at") val updatedAt: String)
