/*
 * On each call, passes the Lazy owner to q0_2.a and returns that owner's ViewModelStore.
 */
package fragment.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import n4.q0_2

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return q0_2.a(owner).viewModelStore
    }
}
