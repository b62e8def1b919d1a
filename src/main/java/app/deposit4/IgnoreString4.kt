/*
 * Callback that accepts a String and ignores it, returning Unit.
 */
package app.deposit4

internal object IgnoreString4 : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
