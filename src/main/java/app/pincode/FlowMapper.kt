/*
 * Maps a boolean to a Single pairing it, via BooleanPairer, with the api's fingerprint-enabled
 * flag.
 */
package app.pincode

import io.reactivex.Single

internal class FlowMapper(private val presenter: PinCodePresenter) : (Boolean) -> Single<Pair<Boolean, Boolean>> {

    override fun invoke(value: Boolean): Single<Pair<Boolean, Boolean>> {
        return p30.h_2(presenter.interactor.api.isFingerprintEnabled(), BooleanPairer(value))
    }
}
