/*
 * Supplies CreationExtras for a ViewModel request by passing the Lazy owner to q0_2.a inside
 * invoke and, when the result offers a default factory, returning that owner's default extras.
 */
package fragment.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import n4.q0_2

class ViewModelCreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val ownerInstance = q0_2.a(owner)
        // Owners without a default factory get CreationExtras.Empty instead of their own extras.
        return when (ownerInstance) {
            is HasDefaultViewModelProviderFactory -> {
                ownerInstance.defaultViewModelCreationExtras
            }
            else -> androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}
