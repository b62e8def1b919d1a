/*
 * Declares a Dagger subcomponent that injects the exchange fragment, taking its bindings from the
 * view model module plus the profile, RenviDor and accounting data modules; the parent builds it
 * through the nested builder.
 */
package com.evdatec.android.v2.exchangepointssreen.di

import com.evdatec.android.v2.api.socket.accounting.accounting.di.AccountingDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPFragment
import com.evdatec.android.view.injection.profile.ProfileDataModule

import dagger.Subcomponent

@Subcomponent(
    modules = arrayOf(
        ExchangeRPModule::class,
        ProfileDataModule::class,
        RenviDorDataModule::class,
        AccountingDataModule::class
    )
)
interface ExchangeRPComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): ExchangeRPComponent
    }

    fun inject(exchangeRPFragment: ExchangeRPFragment)
}
