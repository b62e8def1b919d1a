/*
 * Adds the attention view model to Dagger's class-keyed map of view models, so a map-based factory
 * can create it when the fragment asks for one.
 */
package com.evdatec.android.v2.exchangeattention.di

import androidx.lifecycle.ViewModel

import com.evdatec.android.v2.exchangeattention.ui.AttentionScreenViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class AttentionScreenModule {

    @Binds
    @IntoMap
    @ViewModelKey(AttentionScreenViewModel::class)
    internal abstract fun bindViewModel(viewModel: AttentionScreenViewModel): ViewModel

}
