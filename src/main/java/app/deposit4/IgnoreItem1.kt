package app.deposit4

import app.deposit3.EvdaTecUiAddress

/**
 * Ignores its EvdaTecUiAddress; TopBarPreview passes it as a callback.
 */
internal object IgnoreItem1 : (EvdaTecUiAddress) -> Unit {
    override fun invoke(p1: EvdaTecUiAddress) {
    }
}
