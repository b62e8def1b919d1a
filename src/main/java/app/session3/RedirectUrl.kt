package app.session3

import cg.b_2

/**
 * attributes is a var, so it can be replaced after construction.
 */
data class RedirectUrl(
    @b_2("attributes") var attributes: RedirectUrlAttributes
)
