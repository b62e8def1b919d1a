/*
 * A Long consumer that drops its value, used as the default callback.
 */
package app.orders.controls

object NoOpLongConsumer : (Long) -> Unit {
    override fun invoke(p0: Long) {

    }

}
