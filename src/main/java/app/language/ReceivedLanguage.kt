package app.language

import cg.b_2

/**
 * The id here is an Int, unlike the String ids on session messages.
 */
data class ReceivedLanguage(
    @b_2("id") val id: Int,
    @b_2("type") val type: String,
    @b_2("attributes") val attributes: ReceivedLanguageAttributes
)
