package app.pushtokens

import cg.b_2

/**
 * Received token record; unlike the change data, it carries an id.
 */
data class ReceivedPushTokens(
    @b_2("id") val id: Int,
    @b_2("type") val type: String,
    @b_2("attributes") val attributes: ReceivedPushTokensAttributes,
)
