// Stand-in for the KYC vendor SDK's (not served) factory of PickerViewModel: the screen's extras seed
// the view model's saved state.
package com.ixrevan.sns.camera.photo.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a_2
import androidx.savedstate.SavedStateRegistryOwner
import documents.PickerViewModel
import session.SNSSessionHolder

class PickerViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val holder: SNSSessionHolder,
    defaultArgs: Bundle?,
) : a_2(owner, defaultArgs) {
    override fun d(handle: SavedStateHandle): ViewModel = PickerViewModel(handle, holder)
}
