package app.deposit4

import app.deposit3.EvdaTecUiAddress

/**
 * Singleton callback that takes a EvdaTecUiAddress and does nothing, for slots that need an
 * address handler.
 */
final object IgnoreItemLambda : Function1<EvdaTecUiAddress, Unit> {
    override fun invoke(it: EvdaTecUiAddress) {
    }
}
