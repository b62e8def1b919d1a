package app.http

import cg.b_2

/**
 * With no arguments this describes a 401 unauthenticated error with matching title and detail.
 */
data class HttpError(
    @b_2("code")
    val code: Int = 401,
    @b_2("title")
    val title: String = "Unauthenticated",
    @b_2("detail")
    val detail: String = "Unauthenticated",
    @b_2("source")
    val source: HttpErrorSource? = null
)
