/*
 * Adds DemoOrderDialogViewModel to Dagger's ViewModel multibinding map under its own class key, so
 * a factory that reads this map can create it with its injected Router.
 */
package com.evdatec.android.v2.demoorderdialog.di

import androidx.lifecycle.ViewModel
import com.evdatec.android.v2.demoorderdialog.ui.DemoOrderDialogViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class DemoOrderDialogModule {
    @Binds
    @IntoMap
    @ViewModelKey(DemoOrderDialogViewModel::class)
    internal abstract fun bindViewModel(viewModel: DemoOrderDialogViewModel): ViewModel
}
