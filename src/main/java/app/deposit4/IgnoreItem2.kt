package app.deposit4

import app.deposit3.EvdaTecUiAddress

/**
 * Callback that ignores the EvdaTecUiAddress it receives.
 */
internal object IgnoreItem2 : (EvdaTecUiAddress) -> Unit {
    override fun invoke(p1: EvdaTecUiAddress) {
    }
}
