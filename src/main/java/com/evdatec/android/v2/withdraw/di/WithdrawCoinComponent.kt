/*
 * Dagger subcomponent that injects WithdrawCoinFragment using bindings from the withdraw module
 * plus the accounting, KYC, profile, mosaic, staking and RenviDor data modules.
 */
package com.evdatec.android.v2.withdraw.di

import com.evdatec.android.v2.api.rest.kyc.di.KycDataModule
import com.evdatec.android.v2.api.socket.accounting.accounting.di.AccountingDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.v2.api.socket.mosaic.di.MosaicDataModule
import com.evdatec.android.v2.api.socket.staking.di.StakingDataModule
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinFragment
import com.evdatec.android.view.injection.profile.ProfileDataModule
import dagger.Subcomponent

@Subcomponent(modules = [WithdrawCoinModule::class, AccountingDataModule::class, KycDataModule::class, ProfileDataModule::class, MosaicDataModule::class, StakingDataModule::class, RenviDorDataModule::class])
interface WithdrawCoinComponent {

    /**
     * Fills the fragment's injected members, so call it before the fragment uses any of them.
     */
    fun inject(withdrawCoinFragment: WithdrawCoinFragment)

    /**
     * The builder exposes no module setters, so Dagger creates every listed module itself.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): WithdrawCoinComponent
    }
}
