/*
 * Ignores the submitted code and just rebuilds the presenter's screen state.
 */
package app.pincode

internal class PinSubmitHandler(private val presenter: PinCodePresenter) : (String) -> Unit {

    override fun invoke(code: String) {
        presenter.updateScreenState()
    }
}
