/*
 * Turns a lambda into a saved-state view model factory, so a view model can be built from the
 * owner's SavedStateHandle without writing a factory class.
 */
package com.evdatec.android.v2.other_temp

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Builds the view model with [create], handing it the SavedStateHandle of [owner].
 */
class LambdaFactory<T : ViewModel>(
    owner: SavedStateRegistryOwner,
    private val create: (handle: SavedStateHandle) -> T
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * The key and the requested class are ignored and the cast is unchecked, so callers must
     * request the type that create builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM =
        create.invoke(handle) as VM
}
