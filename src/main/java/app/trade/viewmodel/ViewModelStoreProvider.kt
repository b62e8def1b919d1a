/*
 * Returns the viewModelStore of the object that q0_2.a produces from the lazy owner, on every
 * call.
 */
package app.trade.viewmodel

import androidx.lifecycle.ViewModelStore
import n4.q0_2

class ViewModelStoreProvider1(val owner : kotlin.Lazy<*>) : kotlin.jvm.internal.Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
	final override fun invoke() : ViewModelStore = q0_2.a(this.owner).viewModelStore
}
