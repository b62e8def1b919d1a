/*
 * Registers ChartViewViewModel in a Dagger map of ViewModel bindings, keyed by its class.
 */
package com.evdatec.android.v2.chartscreen.di

import androidx.lifecycle.ViewModel
import com.evdatec.android.v2.chartscreen.ui.ChartViewViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class ChartModule {
    /**
     * Binds aliases the existing ChartViewViewModel binding, so that class must itself be
     * injectable.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChartViewViewModel::class)
    internal abstract fun bindViewModel(viewModel: ChartViewViewModel): ViewModel
}
