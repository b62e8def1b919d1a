/*
 * Adds TradesViewViewModel to a Dagger map of ViewModel keyed by its class.
 */
package com.evdatec.android.v2.tradesscreen.di

import androidx.lifecycle.ViewModel
import com.evdatec.android.v2.tradesscreen.ui.TradesViewViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class TradesModule {

    @Binds
    @IntoMap
    @ViewModelKey(TradesViewViewModel::class)
    internal abstract fun bindViewModel(viewModel: TradesViewViewModel): ViewModel
}
