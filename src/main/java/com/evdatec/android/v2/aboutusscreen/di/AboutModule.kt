/*
 * Dagger module that adds AboutViewModel to the ViewModel multibinding map, keyed by its class, so
 * it can be looked up by that class from the injected map.
 */
package com.evdatec.android.v2.aboutusscreen.di

import androidx.lifecycle.ViewModel
import com.evdatec.android.v2.aboutusscreen.ui.AboutViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
internal abstract class AboutModule {
    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    internal abstract fun bindViewModel(viewModel: AboutViewModel): ViewModel
}
