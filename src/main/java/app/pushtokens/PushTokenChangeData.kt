/*
 * Gson-mapped payload pairing push token attributes with a "push-tokens" type default.
 */
package app.pushtokens

import com.google.gson.annotations.SerializedName

data class PushTokenChangeData(
    @SerializedName("type") val type: String = "push-tokens",
    @SerializedName("attributes") val attributes: PushTokenChangeDataAttributes,
)
