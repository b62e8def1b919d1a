/*
 * Subcomponent that injects CoinFragment, installing CoinModule's presenter map entry alongside
 * the trade, accounting, profile, fiat, mosaic, RenviDor and staking data modules.
 */
package com.evdatec.android.view.injection.coin

import com.evdatec.android.v2.api.socket.accounting.accounting.di.AccountingDataModule
import com.evdatec.android.v2.api.socket.fiat.di.FiatDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.v2.api.socket.mosaic.di.MosaicDataModule
import com.evdatec.android.v2.api.socket.staking.di.StakingDataModule
import com.evdatec.android.view.coin.ui.fragment.CoinFragment
import com.evdatec.android.view.injection.profile.ProfileDataModule
import com.evdatec.android.view.injection.trade.TradeDataModule
import dagger.Subcomponent

/**
 * These data modules are installed here, so their bindings resolve only inside this subcomponent;
 * list order has no effect, and a type bound by two of them fails the build.
 */
@Subcomponent(
    modules = [
        TradeDataModule::class,
        CoinModule::class,
        AccountingDataModule::class,
        ProfileDataModule::class,
        FiatDataModule::class,
        MosaicDataModule::class,
        RenviDorDataModule::class,
        StakingDataModule::class
    ]
)
interface CoinComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): CoinComponent
    }

    fun inject(fragment: CoinFragment)
}
