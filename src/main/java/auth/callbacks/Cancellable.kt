/*
 * Single-method contract for work that can be stopped through cancel.
 */
package auth.callbacks

interface Cancellable {

    fun cancel()
}
