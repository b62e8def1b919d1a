/*
 * Ignores its EvdaTecUiAddress; passed as onAddressSelected in depositPartThreeContent.
 */
package app.deposit4

import app.deposit3.EvdaTecUiAddress

internal object ConsumeFieldB : (EvdaTecUiAddress) -> Unit {
    override fun invoke(address: EvdaTecUiAddress) = Unit
}
