/*
 * Ping message holding only a type that defaults to "ping".
 */
package app.session2

import com.google.gson.annotations.SerializedName

data class PingPongRequest(
    @SerializedName("type") val type: String = "ping"
)
