package app.session2

import cg.b_2

/**
 * Unlike other requests it has no id field, only type defaulting to "ping".
 */
data class PingPongRequest(
    @b_2("type") val type: String = "ping"
)
