/*
 * Registers StartScreenViewModel in a Dagger multibound map of ViewModels, keyed by its class
 * through ViewModelKey.
 */
package com.evdatec.android.v2.startscreen.di

import androidx.lifecycle.ViewModel

import com.evdatec.android.v2.startscreen.ui.StartScreenViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class StartScreenModule {

    @Binds
    @IntoMap
    @ViewModelKey(StartScreenViewModel::class)
    internal abstract fun bindViewModel(viewModel: StartScreenViewModel): ViewModel
}
