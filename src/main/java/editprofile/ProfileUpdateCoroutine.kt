/*
 * Sets Data content from the fetched and updated profiles, then offers the updated one to
 * profileState with tryEmit, which does not suspend.
 */
package editprofile

import account.ProfileWrapper
import editprofile.EditProfileView.ProfileState

class ProfileUpdateCoroutine(
    private val presenter: EditProfilePresenter,
    private val profileWrapper: ProfileWrapper,
    private val updatedProfile: ProfileWrapper
) {
    suspend operator fun invoke() {
        presenter.setContent(
            ProfileState.Data(profileWrapper, updatedProfile)
        )
        presenter.profileState.tryEmit(updatedProfile)
    }
}
