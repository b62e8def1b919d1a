package dashboard

/**
 * A fun interface, so callers can pass a lambda.
 */
internal fun interface ErrorCallback {
    fun onError(e: Throwable)
}
