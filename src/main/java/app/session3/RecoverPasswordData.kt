package app.session3

import cg.b_2

/**
 * type defaults to "recovery-password"; editing it changes every instance built without one.
 */
data class RecoverPasswordData(
    @b_2("type") val type: String = "recovery-password",
    @b_2("attributes") val attributes: RecoverPasswordAttributes
)
