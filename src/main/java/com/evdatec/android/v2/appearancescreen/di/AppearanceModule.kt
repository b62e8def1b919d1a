/*
 * Registers AppearanceViewModel in Dagger's ViewModel map under its class key, so a map-backed
 * ViewModelProvider.Factory can build it.
 */
package com.evdatec.android.v2.appearancescreen.di

import androidx.lifecycle.ViewModel
import com.evdatec.android.v2.appearancescreen.ui.AppearanceViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class AppearanceModule {

    @Binds
    @IntoMap
    @ViewModelKey(AppearanceViewModel::class)
    internal abstract fun bindViewModel(viewModel: AppearanceViewModel): ViewModel
}
