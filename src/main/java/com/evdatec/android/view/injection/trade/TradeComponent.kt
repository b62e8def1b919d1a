/*
 * Dagger subcomponent that injects TradeFragment, gathering the trade presenter and cache bindings
 * plus the socket data modules for RenviDor, accounting, and orders and deals.
 */
package com.evdatec.android.view.injection.trade

import com.evdatec.android.v2.api.socket.accounting.accounting.di.AccountingDataModule
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.di.OrdersAndDealsDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.view.trade.ui.fragment.TradeFragment

import dagger.Subcomponent

import javax.inject.Singleton

@Singleton
@Subcomponent(
    modules = [
        TradeModule::class,
        TradeDataModule::class,
        RenviDorDataModule::class,
        AccountingDataModule::class,
        OrdersAndDealsDataModule::class
    ]
)
interface TradeComponent {
    fun inject(tradeFragment: TradeFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): TradeComponent
    }
}
