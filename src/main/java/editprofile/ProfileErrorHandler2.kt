/*
 * Error callback that hides the loading indicator, then shows on the view the first parsed HTTP
 * error detail, or null for any non-HTTP error.
 */
package editprofile

import editprofile.EditProfileView.LoadingState
import retrofit2.HttpException

class ProfileErrorHandler2(private val presenter: EditProfilePresenter) : (Throwable) -> Unit {
    val errorParser get() = presenter.errorParser
    override fun invoke(e: Throwable) {
        presenter.setLoading(LoadingState.Hidden)
        val parsedErrorMessages = (e as? HttpException)?.let {
            errorParser.parse(it).firstOrNull()?.detail
        }
        presenter.view()?.showError(parsedErrorMessages)
    }
}
