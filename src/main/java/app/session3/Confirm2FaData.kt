package app.session3

import cg.b_2

/**
 * type defaults to "confirm-2-fa"; only attributes must be supplied when constructing.
 */
data class Confirm2FaData(
    @b_2("type") val type: String = "confirm-2-fa",
    @b_2("attributes") val attributes: Confirm2FaAttributes
)
