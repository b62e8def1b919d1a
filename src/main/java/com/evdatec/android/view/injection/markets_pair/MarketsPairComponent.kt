/*
 * Dagger subcomponent that injects MarketsPairFragment with the markets-pair presentation, trade
 * data and orders-and-deals data modules, and is built through an argument-free Builder.
 */
package com.evdatec.android.view.injection.markets_pair

import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.di.OrdersAndDealsDataModule
import com.evdatec.android.view.injection.trade.TradeDataModule
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment
import dagger.Subcomponent
import javax.inject.Singleton

@Subcomponent(
    modules = [
        MarketsPairPresentationModule::class,
        TradeDataModule::class,
        OrdersAndDealsDataModule::class
    ]
)
@Singleton
interface MarketsPairComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): MarketsPairComponent
    }

    fun inject(fragment: MarketsPairFragment)
}
