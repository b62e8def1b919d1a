/*
 * Zero-argument callback that runs the presenter's sendLoggedInOrOpenMain.
 */
package app.pincode

internal class SendLoggedInFunction(private val presenter: PinCodePresenter) : () -> Unit {

    override fun invoke() {
        presenter.sendLoggedInOrOpenMain()
    }
}
