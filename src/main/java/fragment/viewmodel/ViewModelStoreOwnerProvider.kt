/*
 * Returns the Fragment of the given FragmentProvider as a ViewModelStoreOwner; the field's wider
 * result type compiles because Fragment implements ViewModelStoreOwner.
 */
package fragment.viewmodel

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    fragmentProvider: FragmentProvider
) : () -> ViewModelStoreOwner {
    private val fragmentProvider: () -> ViewModelStoreOwner = fragmentProvider

    override fun invoke(): ViewModelStoreOwner {
        return fragmentProvider.invoke()
    }
}
