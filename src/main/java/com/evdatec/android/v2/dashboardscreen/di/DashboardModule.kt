/*
 * Registers DashboardViewModel in Dagger's ViewModel multibinding map under its class key, so a
 * factory reading that map can construct it.
 */
package com.evdatec.android.v2.dashboardscreen.di

import androidx.lifecycle.ViewModel
import com.evdatec.android.v2.dashboardscreen.ui.DashboardViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class DashboardModule {

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    internal abstract fun bindViewModel(viewModel: DashboardViewModel): ViewModel
}
