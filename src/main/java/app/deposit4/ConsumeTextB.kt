/*
 * Ignores the String it gets; passed as onSelectChain in depositPartThreeContent.
 */
package app.deposit4

internal object ConsumeTextB : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
