/*
 * Declares the profile editing screen contract, with separate states for loading the profile and
 * for saving it, plus calls to open a photo chooser and show errors.
 */
package com.evdatec.android.presentation.edit_profile

import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.profile.model.ProfileWrapper

interface EditProfileView {
    sealed class State {
        object Idle : State()

        object Loading : State()

        data class Data(
            val profileWrapper: ProfileWrapper,
            val updatedProfile: ProfileWrapper = ProfileWrapper(Profile(), null, null)
        ) : State()
    }

    sealed class UpdateState {
        object Idle : UpdateState()

        data class Loading(val accountLinking: Boolean = false) : UpdateState()
    }

    fun setState(state: State)

    fun setState(state: UpdateState)

    fun openPhotoChooser(avatarUrl: String?)

    fun showError(message: String?)
}
