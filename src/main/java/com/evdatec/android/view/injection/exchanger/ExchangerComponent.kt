/*
 * Builds the graph that injects ExchangerFragment, pulling its presenter from ExchangerModule and
 * its data bindings from the accounting, RenviDor and orders-and-deals modules.
 */
package com.evdatec.android.view.injection.exchanger

import com.evdatec.android.v2.api.socket.accounting.accounting.di.AccountingDataModule
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.di.OrdersAndDealsDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.view.exchanger.ui.fragment.ExchangerFragment

import dagger.Subcomponent

import javax.inject.Singleton

@Subcomponent(
    modules = [
        ExchangerModule::class,
        AccountingDataModule::class,
        RenviDorDataModule::class,
        AccountingDataModule::class,
        OrdersAndDealsDataModule::class
    ]
)
@Singleton
interface ExchangerComponent{
    /**
     * Call this before the fragment reads its injected fields; they stay unset until then.
     */
    fun inject(containerFragment: ExchangerFragment)

    @Subcomponent.Builder
    interface Builder{
        fun build(): ExchangerComponent
    }
}
