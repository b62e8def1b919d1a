/*
 * Registers MarketsViewModel in the multibound ViewModel map under its own class key, so graphs
 * that install this module can resolve it by class.
 */
package com.evdatec.android.view.injection.markets

import androidx.lifecycle.ViewModel

import com.evdatec.android.view.markets.viewmodel.MarketsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class MarketsPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(MarketsViewModel::class)
    internal abstract fun bindViewModel(viewModel: MarketsViewModel): ViewModel

}
