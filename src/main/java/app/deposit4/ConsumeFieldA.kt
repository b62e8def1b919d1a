/*
 * Callback that takes an EvdaTecUiAddress, ignores it and returns Unit.
 */
package app.deposit4

import app.deposit3.EvdaTecUiAddress

internal object ConsumeFieldA : (EvdaTecUiAddress) -> Unit {
    override fun invoke(address: EvdaTecUiAddress) = Unit
}
