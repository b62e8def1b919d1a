/*
 * Declares the Dagger subcomponent for the deposit fragment. Its builder builds a graph from the
 * deposit module and four data modules, and inject then fills the fragment's injected fields.
 */
package com.evdatec.android.v2.depositscreen.di

import com.evdatec.android.v2.api.rest.kyc.di.KycDataModule
import com.evdatec.android.v2.api.socket.fiat.di.FiatDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.v2.api.socket.mosaic.di.MosaicDataModule
import com.evdatec.android.v2.depositscreen.ui.DepositComposeFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        DepositComposeModule::class,
        FiatDataModule::class,
        MosaicDataModule::class,
        KycDataModule::class,
        RenviDorDataModule::class
    ]
)
interface DepositComposeComponent {

    /**
     * Sets the fragment's view model factory. It must run before the fragment first reads its view
     * model.
     */
    fun inject(depositFragment: DepositComposeFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): DepositComposeComponent
    }
}
