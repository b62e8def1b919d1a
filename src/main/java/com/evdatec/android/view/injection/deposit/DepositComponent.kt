/*
 * Defines one subcomponent whose graph combines the presenter map entries from DepositModule with
 * data modules for accounting, fiat, KYC, country, profile, mosaic and RenviDor. Each fragment is
 * injected through its own overload, and one build() call yields a component that can inject
 * either.
 */
package com.evdatec.android.view.injection.deposit

import com.evdatec.android.v2.api.rest.country.di.CountryDataModule
import com.evdatec.android.v2.api.rest.kyc.di.KycDataModule
import com.evdatec.android.v2.api.socket.accounting.accounting.di.AccountingDataModule
import com.evdatec.android.v2.api.socket.fiat.di.FiatDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.v2.api.socket.mosaic.di.MosaicDataModule
import com.evdatec.android.view.deposit_coin.ui.fragment.EvdaTecFragment
import com.evdatec.android.view.deposit_list.ui.fragment.DepositListFragment
import com.evdatec.android.view.injection.profile.ProfileDataModule

import dagger.Subcomponent

/**
 * EvdaTecFragment and DepositListFragment share one graph, so both presenters draw on the same
 * accounting, fiat, KYC, country, profile and identity bindings.
 */
@Subcomponent(
    modules = [
        DepositModule::class,
        AccountingDataModule::class,
        ProfileDataModule::class,
        KycDataModule::class,
        FiatDataModule::class,
        ProfileDataModule::class,
        CountryDataModule::class,
        MosaicDataModule::class,
        RenviDorDataModule::class
    ]
)
interface DepositComponent {

    @Subcomponent.Builder
    interface Builder {
        /**
         * No setters come before build(), so this graph takes no runtime arguments beyond what its
         * parent provides.
         */
        fun build(): DepositComponent
    }

    /**
     * Kotlin chooses the overload by the argument's static type, so callers must pass the concrete
     * fragment type.
     */
    fun inject(fragment: EvdaTecFragment)
    fun inject(fragment: DepositListFragment)
}
