// Stand-in for the minified AndroidX lifecycle holder androidx.lifecycle.l_2 (lifecycle 2.8.7 is served):
// a = the coroutine scope of a ViewModel (viewModelScope) or of a LifecycleOwner (lifecycleScope).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object l_2 {
    @JvmStatic fun a(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic fun a(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
