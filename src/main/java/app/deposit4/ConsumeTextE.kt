/*
 * Ignores the String it gets; passed as onSelectChain in depositPartFourContent.
 */
package app.deposit4

internal object ConsumeTextE : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
