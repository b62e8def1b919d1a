package com.evdatec.android.view.injection.wallet

import com.evdatec.android.v2.api.rest.kyc.di.KycDataModule
import com.evdatec.android.v2.api.socket.accounting.history.di.AssetsHistoryDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.view.injection.profile.ProfileDataModule
import com.evdatec.android.view.wallet.ui.fragment.WalletFragment

import dagger.Subcomponent

/**
 * Data modules are listed per subcomponent. Each screen graph installs the profile, KYC, RenviDor
 * and asset history bindings it resolves itself.
 */
@Subcomponent(modules = [WalletModule::class, ProfileDataModule::class, KycDataModule::class, RenviDorDataModule::class, AssetsHistoryDataModule::class])
interface WalletComponent {
    fun inject(fragment: WalletFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): WalletComponent
    }
}
