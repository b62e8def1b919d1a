/*
 * Ignores the Long it gets; passed as onTransactionClick in depositPartThreeContent.
 */
package app.deposit4

internal object ConsumeLongA : (Long) -> Unit {
    override fun invoke(value: Long) = Unit
}
