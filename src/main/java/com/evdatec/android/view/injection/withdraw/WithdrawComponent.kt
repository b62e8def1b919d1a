package com.evdatec.android.view.injection.withdraw

import com.evdatec.android.v2.api.rest.kyc.di.KycDataModule
import com.evdatec.android.v2.api.socket.accounting.accounting.di.AccountingDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.v2.api.socket.mosaic.di.MosaicDataModule
import com.evdatec.android.v2.api.socket.staking.di.StakingDataModule
import com.evdatec.android.view.injection.profile.ProfileDataModule
import com.evdatec.android.view.withdraw_list.ui.fragment.WithdrawListFragment

import dagger.Subcomponent

/**
 * The withdraw list draws on accounting, KYC, profile, mosaic, staking and RenviDor data, so all of
 * those modules are installed in this graph. Dropping one breaks compilation if its bindings are
 * injected.
 */
@Subcomponent(modules = [WithdrawModule::class, AccountingDataModule::class, KycDataModule::class, ProfileDataModule::class,
    MosaicDataModule::class, StakingDataModule::class, RenviDorDataModule::class])
interface WithdrawComponent {
    fun inject(fragment: WithdrawListFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): WithdrawComponent
    }
}
