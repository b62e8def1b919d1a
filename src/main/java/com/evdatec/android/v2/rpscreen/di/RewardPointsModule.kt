/*
 * Adds RewardPointsViewModel to Dagger's multibound map of ViewModel instances, keyed by its class
 * through ViewModelKey.
 */
package com.evdatec.android.v2.rpscreen.di

import androidx.lifecycle.ViewModel
import com.evdatec.android.v2.rpscreen.ui.RewardPointsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class RewardPointsModule {

    @Binds
    @IntoMap
    @ViewModelKey(RewardPointsViewModel::class)
    internal abstract fun bindViewModel(viewModel: RewardPointsViewModel): ViewModel
}
