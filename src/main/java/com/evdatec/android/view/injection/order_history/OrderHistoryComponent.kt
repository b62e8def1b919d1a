/*
 * Dagger subcomponent that injects OrderHistoryFragment from presenter bindings plus trade,
 * RenviDor and orders-and-deals data modules, and the parent graph creates it through Builder.
 */
package com.evdatec.android.view.injection.order_history

import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.di.OrdersAndDealsDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.view.injection.trade.TradeDataModule
import com.evdatec.android.view.order_history.ui.fragment.OrderHistoryFragment
import dagger.Subcomponent
import javax.inject.Singleton

/**
 * Singleton here caches scoped bindings once for each built OrderHistoryComponent.
 */
@Subcomponent(modules = [OrderHistoryModule::class, TradeDataModule::class, RenviDorDataModule::class, OrdersAndDealsDataModule::class])
@Singleton
interface OrderHistoryComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): OrderHistoryComponent
    }

    fun inject(fragment: OrderHistoryFragment)
}
