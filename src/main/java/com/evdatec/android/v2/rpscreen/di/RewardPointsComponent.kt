/*
 * Dagger subcomponent for the reward points screen. It combines the screen's own module with the
 * profile, accounting and RenviDor data modules, and injects the resulting graph into the
 * fragment.
 */
package com.evdatec.android.v2.rpscreen.di

import com.evdatec.android.v2.api.socket.accounting.accounting.di.AccountingDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.v2.rpscreen.ui.RewardPointsFragment
import com.evdatec.android.view.injection.profile.ProfileDataModule
import dagger.Subcomponent

@Subcomponent(modules = [RewardPointsModule::class, ProfileDataModule::class, AccountingDataModule::class, RenviDorDataModule::class])
interface RewardPointsComponent {

    fun inject(rewardPointsFragment: RewardPointsFragment)


    @Subcomponent.Builder
    interface Builder {
        fun build(): RewardPointsComponent
    }
}
