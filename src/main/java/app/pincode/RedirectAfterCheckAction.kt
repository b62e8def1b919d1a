/*
 * Zero-argument callback that runs redirectAfterCheckPin for its presenter.
 */
package app.pincode

internal class RedirectAfterCheckAction(private val presenter: PinCodePresenter) : () -> Unit {

    override fun invoke() {
        PinCodePresenter.redirectAfterCheckPin(presenter)
    }
}
