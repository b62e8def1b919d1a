/*
 * Gson-mapped push token record carrying an id, a type and an attributes object.
 */
package app.pushtokens

import com.google.gson.annotations.SerializedName

data class ReceivedPushTokens(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String,
    @SerializedName("attributes") val attributes: ReceivedPushTokensAttributes,
)
