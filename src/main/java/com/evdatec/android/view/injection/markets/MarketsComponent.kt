/*
 * Builds the graph for MarketsFragment, combining the MarketsViewModel entry with the bindings
 * from TradeDataModule and MiniBarsDataModule.
 */
package com.evdatec.android.view.injection.markets

import com.evdatec.android.v2.api.socket.other.galvovan.di.MiniBarsDataModule
import com.evdatec.android.view.injection.trade.TradeDataModule
import com.evdatec.android.view.markets.ui.fragment.MarketsFragment

import dagger.Subcomponent

@Subcomponent(
    modules = [ MarketsPresentationModule::class, TradeDataModule::class, MiniBarsDataModule::class ]
)
interface MarketsComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): MarketsComponent
    }

    /**
     * This must run before the fragment reads its injected members.
     */
    fun inject(fragment: MarketsFragment)
}
