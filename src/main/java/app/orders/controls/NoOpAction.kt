/*
 * A callback with no arguments that does nothing, used as a default.
 */
package app.orders.controls

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
