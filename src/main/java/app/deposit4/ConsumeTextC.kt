/*
 * Ignores the String it gets; passed as onSelectChain in depositPartSixContent.
 */
package app.deposit4

internal object ConsumeTextC : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
