/*
 * Pong reply whose only field, the nullable Int "pong", may be absent.
 */
package app.session2

import com.google.gson.annotations.SerializedName

data class PingPongResponse(
    @SerializedName("pong") val pong: Int?
)
