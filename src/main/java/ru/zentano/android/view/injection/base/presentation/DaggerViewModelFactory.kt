/*
 * Looks up the requested class in the injected map and asks its provider for an instance each time
 * the view model store needs one.
 */
package ru.zentano.android.view.injection.base.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates a view model from the provider registered under its class with [ViewModelKey].
 */
class DaggerViewModelFactory @Inject constructor(
    private val viewModelMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup matches the exact class, so a subclass that was not registered under its own
        // key fails here.
        val provider = viewModelMap[modelClass]
            ?: throw IllegalArgumentException("No view model registered for $modelClass")
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}
