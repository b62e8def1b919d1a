/*
 * Single-method interface for reporting a Throwable, usable as a lambda.
 */
package dashboard

fun interface ErrorCallback {
    fun onError(e: Throwable)
}
