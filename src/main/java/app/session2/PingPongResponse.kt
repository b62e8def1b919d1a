package app.session2

import cg.b_2

/**
 * It carries no id, and pong may be null.
 */
data class PingPongResponse(
    @b_2("pong") val pong: Int?
)
