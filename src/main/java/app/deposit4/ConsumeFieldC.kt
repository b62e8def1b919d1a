/*
 * Ignores its EvdaTecUiAddress; passed as onAddressSelected in depositPartSixContent.
 */
package app.deposit4

import app.deposit3.EvdaTecUiAddress

internal object ConsumeFieldC : (EvdaTecUiAddress) -> Unit {
    override fun invoke(address: EvdaTecUiAddress) = Unit
}
