/*
 * Dagger subcomponent that gathers the dashboard screen's bindings, namely its view-model map
 * entry plus several data modules, and injects them into DashboardFragment once built from the
 * builder.
 */
package com.evdatec.android.v2.dashboardscreen.di

import com.evdatec.android.v2.api.socket.accounting.history.di.AssetsHistoryDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.v2.api.socket.other.galvovan.di.MiniBarsDataModule
import com.evdatec.android.v2.dashboardscreen.ui.DashboardFragment
import com.evdatec.android.view.injection.trade.TradeDataModule
import dagger.Subcomponent

@Subcomponent(
    modules = [
        DashboardModule::class,
        AssetsHistoryDataModule::class,
        TradeDataModule::class,
        MiniBarsDataModule::class,
        RenviDorDataModule::class
    ]
)
interface DashboardComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): DashboardComponent
    }

    fun inject(dashboardFragment: DashboardFragment)
}
