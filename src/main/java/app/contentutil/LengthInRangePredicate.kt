/*
 * Accepts a string only when its length is 10 through 17 characters.
 */
package app.contentutil

internal object LengthInRangePredicate : (String) -> Boolean {
    override fun invoke(string: String): Boolean =
        string.length in 10 until 18
}
