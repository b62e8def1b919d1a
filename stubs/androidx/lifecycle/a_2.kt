// Stand-in for the minified AndroidX name androidx.lifecycle.a_2 (lifecycle-viewmodel-savedstate
// 2.8.7 is served): AbstractSavedStateViewModelFactory whose create(key, class, handle) the callers
// implement as d(handle).
package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner

abstract class a_2(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    abstract fun d(handle: SavedStateHandle): ViewModel

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T = d(handle) as T
}
