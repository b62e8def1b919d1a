/*
 * Declares a Dagger subcomponent that combines the staking view and data modules and injects
 * StakingFragment. A parent component creates it through the Builder.
 */
package com.evdatec.android.v2.velvirex.di

import com.evdatec.android.v2.api.socket.staking.di.StakingDataModule
import com.evdatec.android.v2.velvirex.ui.StakingFragment
import dagger.Subcomponent

@Subcomponent(modules = [StakingModule::class, StakingDataModule::class])
interface StakingComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): StakingComponent
    }

    fun inject(fragment: StakingFragment)
}
