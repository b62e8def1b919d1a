package app.session3

import cg.b_2

/**
 * type defaults to "toggle-2fa", so callers usually pass only attributes.
 */
data class Toggle2FaData(
    @b_2("type") val type: String = "toggle-2fa",
    @b_2("attributes") val attributes: Toggle2FaAttributes
)
