/*
 * A screen contract driven by a presenter: profile content moves among Fetching, Empty and Data,
 * and a separate loading indicator is shown or hidden.
 */
package editprofile

import account.ProfileWrapper

interface EditProfileView {
    fun setState(state: ProfileState)
    fun showError(rawErrorMessage: String?)
    fun showMessage(message: String?)
    fun setLoadingState(state: LoadingState)

    sealed class ProfileState {
        // Holds a profile and its updated version side by side.
        data class Data(
            val profileWrapper: ProfileWrapper,
            val updatedProfile: ProfileWrapper
        ) : ProfileState()

        object Fetching : ProfileState()

        object Empty : ProfileState()
    }

    sealed class LoadingState {
        data class Loading(val accountLinking: Boolean = false) : LoadingState()

        object Hidden : LoadingState()
    }
}
