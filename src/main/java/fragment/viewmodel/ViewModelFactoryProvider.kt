/*
 * Produces a new FragmentViewModelFactory on every call, binding the held fragment and
 * initializer; nothing is cached, so each call returns a separate factory object.
 */
package fragment.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val factoryInitializer: (SavedStateHandle) -> ViewModel
) : () -> FragmentViewModelFactory<ViewModel> {
    override fun invoke(): FragmentViewModelFactory<ViewModel> {
        return FragmentViewModelFactory(
            fragment = fragment,
            initializer = factoryInitializer
        )
    }
}
