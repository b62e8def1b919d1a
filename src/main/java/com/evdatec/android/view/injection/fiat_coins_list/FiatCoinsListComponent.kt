package com.evdatec.android.view.injection.fiat_coins_list

import com.evdatec.android.v2.api.socket.fiat.di.FiatDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.view.fiat_coins_list.ui.fragment.FiatCoinsListFragment

import dagger.Subcomponent

/**
 * This graph resolves FiatDataModule and RenviDorDataModule bindings separately from other
 * subcomponents that install the same modules.
 */
@Subcomponent(
    modules = [
        FiatCoinsListModule::class,
        FiatDataModule::class,
        RenviDorDataModule::class
    ]
)
interface FiatCoinsListComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): FiatCoinsListComponent
    }

    fun inject(fragment: FiatCoinsListFragment)

}
