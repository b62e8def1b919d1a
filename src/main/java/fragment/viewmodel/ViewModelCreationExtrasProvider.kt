package fragment.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import n4.q0_2
import q40.h_2

class ViewModelCreationExtrasProvider(
    private val owner: h_2<ViewModelStoreOwner>
) : () -> r4.a_2 {
    override fun invoke(): r4.a_2 {
        val ownerInstance = q0_2.a(owner)
        // Owners without a default factory get r4.a_2.a_3.b instead of their own extras.
        return when (ownerInstance) {
            is HasDefaultViewModelProviderFactory -> {
                ownerInstance.defaultViewModelCreationExtras
            }
            else -> androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}
