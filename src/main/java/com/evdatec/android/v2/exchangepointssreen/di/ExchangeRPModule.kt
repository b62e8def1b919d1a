/*
 * Binds the exchange view model into Dagger's multibound ViewModel map under its own class key, so
 * anything injecting that map can obtain it by class.
 */
package com.evdatec.android.v2.exchangepointssreen.di

import androidx.lifecycle.ViewModel

import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class ExchangeRPModule {
    @Binds
    @IntoMap
    @ViewModelKey(ExchangeRPViewModel::class)
    internal abstract fun bindViewModel(viewModel: ExchangeRPViewModel): ViewModel
}
