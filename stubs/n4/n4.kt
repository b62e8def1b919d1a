// Stand-in for the minified AndroidX fragment names of package n4 (fragment 1.8.5 is served):
// q0_2 = the FragmentViewModelLazy helpers.
package n4

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** FragmentViewModelLazyKt: a = the owner of a lazy owner, b and c = createViewModelLazy. */
object q0_2 {
    @JvmStatic fun a(owner: Lazy<*>): ViewModelStoreOwner = owner.value as ViewModelStoreOwner

    /** createViewModelLazy with the fragment's default creation extras. */
    @JvmStatic fun <VM : ViewModel> b(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: (() -> ViewModelProvider.Factory?)?
    ): ViewModelLazy<VM> = c(fragment, viewModelClass, storeProducer, { fragment.defaultViewModelCreationExtras }, factoryProducer)

    /** createViewModelLazy: a null factory (or factory producer) means the fragment's default factory. */
    @JvmStatic fun <VM : ViewModel> c(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: (() -> ViewModelProvider.Factory?)?
    ): ViewModelLazy<VM> = ViewModelLazy(
        viewModelClass,
        storeProducer,
        { factoryProducer?.invoke() ?: fragment.defaultViewModelProviderFactory },
        extrasProducer
    )
}
