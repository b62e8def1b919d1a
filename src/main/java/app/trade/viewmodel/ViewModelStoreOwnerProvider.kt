/*
 * Yields a ViewModelStoreOwner by calling the wrapped provider and casting its result; with
 * FragmentProvider1 this holds because androidx Fragment implements ViewModelStoreOwner.
 */
package app.trade.viewmodel

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider1(provider : FragmentProvider1) : kotlin.jvm.internal.Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
	val provider : Function0<*> = provider

	final override fun invoke() : ViewModelStoreOwner = this.provider.invoke() as ViewModelStoreOwner
}
