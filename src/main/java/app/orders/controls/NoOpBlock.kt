/*
 * A callback with no arguments and no effect, used as a default.
 */
package app.orders.controls

object NoOpBlock : () -> Unit {
    override fun invoke() {
    }
}
