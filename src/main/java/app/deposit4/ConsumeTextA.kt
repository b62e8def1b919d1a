/*
 * Callback that takes a String, ignores it and returns Unit.
 */
package app.deposit4

internal object ConsumeTextA : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
