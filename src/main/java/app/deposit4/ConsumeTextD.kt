/*
 * Ignores the String it gets; passed as onSelectChain in depositPartOneContent.
 */
package app.deposit4

internal object ConsumeTextD : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
