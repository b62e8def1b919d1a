/*
 * Gson-mapped push token string with its integer platform code.
 */
package app.pushtokens

import com.google.gson.annotations.SerializedName

data class PushTokenChangeDataAttributes(@SerializedName("token") val token: String,
											@SerializedName("platform") val platform: Int)
