/*
 * Holds the nested auto_state object: a ts timestamp and two optional state strings.
 */
package api.messages

import com.google.gson.annotations.SerializedName

data class ReceivedCurrencyAutoState(
    @SerializedName("ts") val timestamp: Long,
    @SerializedName("p_state") val pState: String?,
    @SerializedName("c_state") val cState: String?
)
