package app.pushtokens

import cg.b_2

/**
 * type defaults to "push-tokens", so callers supply only the attributes.
 */
data class PushTokenChangeData(
    @b_2("type") val type: String = "push-tokens",
    @b_2("attributes") val attributes: PushTokenChangeDataAttributes,
)
