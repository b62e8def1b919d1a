/*
 * Registers StakingViewModel in Dagger's multibound map of ViewModels under its own class key.
 * Code that holds that map can then create the staking view model from its class.
 */
package com.evdatec.android.v2.velvirex.di

import androidx.lifecycle.ViewModel
import com.evdatec.android.v2.velvirex.ui.StakingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class StakingModule {
    @Binds
    @IntoMap
    @ViewModelKey(StakingViewModel::class)
    internal abstract fun bindViewModel(viewModel: StakingViewModel): ViewModel
}
