/*
 * Callback that shows the fingerprint prompt on the attached view, if any.
 */
package app.pincode

internal class ResetPinHandler(private val presenter: PinCodePresenter) : () -> Unit {

    override fun invoke() {
        presenter.view()?.showFingerprint()
    }
}
