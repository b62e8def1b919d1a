/*
 * Creates ViewModels through the saved-state factory base class, passing its SavedStateHandle to
 * the initializer lambda; key and modelClass are ignored, so every request gets whatever T the
 * lambda builds.
 */
package fragment.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class FragmentViewModelFactory<T : ViewModel>(
    fragment: Fragment,
    private val initializer: (SavedStateHandle) -> T
) : AbstractSavedStateViewModelFactory(fragment, null) {

    override fun <VM : ViewModel> create(
        key: String,
        modelClass: Class<VM>,
        handle: SavedStateHandle
    ): VM {
        @Suppress("UNCHECKED_CAST")
        return initializer(handle) as VM
    }
}
