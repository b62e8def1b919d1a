package app.http

/**
 * Callbacks for each error outcome of a request; implementers must handle all eight.
 */
interface HttpErrorHandler {
    fun onBadRequest()

    fun onForbidden()

    fun onNotFound()

    fun onConflict()

    fun onServerError()

    fun onTimeout()

    fun onRetry()

    fun onUnauthorized()
}
