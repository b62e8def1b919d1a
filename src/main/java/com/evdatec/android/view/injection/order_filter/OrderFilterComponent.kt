package com.evdatec.android.view.injection.order_filter

import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.view.order_filter.ui.fragment.OrderHistoryFilterFragment
import dagger.Subcomponent

/**
 * RenviDorDataModule bindings exist only inside this subcomponent, not in its parent graph.
 */
@Subcomponent(
    modules = [
        OrderFilterModule::class,
        RenviDorDataModule::class
    ]
)
interface OrderFilterComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): OrderFilterComponent
    }

    fun inject(fragment: OrderHistoryFilterFragment)
}
