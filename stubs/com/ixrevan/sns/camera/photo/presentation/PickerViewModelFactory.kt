// Stand-in for the KYC vendor SDK's (not served) factory of PickerViewModel: the screen's extras seed
// the view model's saved state.
package com.ixrevan.sns.camera.photo.presentation

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import documents.PickerViewModel
import session.SNSSessionHolder

class PickerViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val holder: SNSSessionHolder,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        PickerViewModel(handle, holder) as T
}
