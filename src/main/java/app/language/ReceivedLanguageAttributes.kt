package app.language

import cg.b_2

/**
 * The code is non-nullable, so every received language must carry one.
 */
data class ReceivedLanguageAttributes(
    @b_2("code") val code: String
)
