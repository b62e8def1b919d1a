/*
 * Success callback for a profile load: hides loading, merges the result into the current Data
 * state, publishes it, and sets both sides of the content to the merged profile.
 */
package editprofile

import account.ProfileWrapper
import editprofile.EditProfileView.LoadingState
import editprofile.EditProfileView.ProfileState

class ProfileLoadedHandler(
    private val presenter: EditProfilePresenter,
    private val stateData: ProfileState.Data) : (ProfileWrapper) -> Unit {

    override fun invoke(it: ProfileWrapper) {
        presenter.setLoading(LoadingState.Hidden)
        // Use the loaded profile, but keep the avatar of the locally updated profile
        val updatedProfile = stateData.updatedProfile

        // Wrapper fields other than profile and avatarChanged stay as in the local copy.
        val update = updatedProfile.copy(
            profile = it.profile.copy(
                avatar = updatedProfile.profile.avatar
            ),
            avatarChanged = false
        )
        presenter.profileState.tryEmit(update)
        presenter.setContent(ProfileState.Data(update, update))
    }
}
