package editprofile

import editprofile.EditProfileView.ProfileState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetProfileCoroutine(
    private val presenter: EditProfilePresenter
) {

    suspend operator fun invoke() {
        // A fetch already in progress turns this call into a no-op, so a second request never
        // starts.
        when (presenter.contentState) {
            ProfileState.Fetching -> return
            else -> { /* do nothing */
            }
        }
        presenter.setContent(ProfileState.Fetching)

        withContext(Dispatchers.IO) {
            GetProfileInnerCoroutine(presenter).invoke()
        }
    }
}
