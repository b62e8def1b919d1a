/*
 * An HttpErrorHandler whose eight overrides all have empty bodies, so using it makes bad-request,
 * auth, not-found, conflict, server-error, timeout and retry notifications do nothing.
 */
package app.callbacks2

import app.http.HttpErrorHandler

class NoOpCallbacks : HttpErrorHandler {
    override fun onBadRequest() {}
    override fun onForbidden() {}
    override fun onNotFound() {}
    override fun onConflict() {}
    override fun onServerError() {}
    override fun onTimeout() {}
    override fun onRetry() {}
    override fun onUnauthorized() {}
}
