package app.http

import cg.b_2

/**
 * Both fields are mutable and default to null, so either may be absent.
 */
data class HttpErrorSource(
    @b_2("pointer")
    var pointer: String? = null,
    @b_2("parameter")
    var parameter: String? = null
)
