/*
 * Ignores the Long it gets; passed as onTransactionClick in depositPartSixContent.
 */
package app.deposit4

internal object ConsumeLongB : (Long) -> Unit {
    override fun invoke(value: Long) = Unit
}
