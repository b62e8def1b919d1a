/*
 * Callback that accepts a Long value and discards it.
 */
package app.deposit4

object LongIgnore : (Long) -> Unit {
    override fun invoke(value: Long) = Unit
}
