package app.deposit4

import app.deposit3.EvdaTecUiAddress

/**
 * Ignores its EvdaTecUiAddress; TitlePreview passes it as a callback.
 */
internal object IgnoreItem4 : (EvdaTecUiAddress) -> Unit {
    override fun invoke(p1: EvdaTecUiAddress) {
    }
}
