/*
 * Forwards one error message to the presenter's view, if attached.
 */
package editprofile

class ErrorMessageCoroutine(
    private val presenter: EditProfilePresenter,
    private val message: String?
) {
    suspend operator fun invoke() {
        presenter.view()?.showError(message)
    }
}
