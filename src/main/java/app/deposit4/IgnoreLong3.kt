/*
 * Function object that accepts a Long and does nothing with it.
 */
package app.deposit4

internal object IgnoreLong3 : (Long) -> Unit {
    override fun invoke(p1: Long) {
    }
}
