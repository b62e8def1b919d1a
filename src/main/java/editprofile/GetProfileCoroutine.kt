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
        val previousState = presenter.contentState
        presenter.setContent(ProfileState.Fetching)

        withContext(Dispatchers.IO) {
            GetProfileInnerCoroutine(presenter).invoke()
        }
        // A failed fetch leaves Fetching, so the state before it comes back and a reload can run.
        if (presenter.contentState == ProfileState.Fetching) presenter.setContent(previousState)
    }
}
