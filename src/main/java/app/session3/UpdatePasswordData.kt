package app.session3

import cg.b_2

/**
 * type has a default, so callers construct this with attributes alone.
 */
data class UpdatePasswordData(
    @b_2("type") val type: String = "update-password",
    @b_2("attributes") val attributes: UpdatePasswordAttributes
)
