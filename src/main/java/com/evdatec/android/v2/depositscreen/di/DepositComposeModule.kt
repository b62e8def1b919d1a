/*
 * Binds the deposit view model into Dagger's multibound ViewModel map, keyed by its class, for any
 * graph that includes this module.
 */
package com.evdatec.android.v2.depositscreen.di

import androidx.lifecycle.ViewModel
import com.evdatec.android.v2.depositscreen.ui.DepositComposeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class DepositComposeModule {
    @Binds
    @IntoMap
    @ViewModelKey(DepositComposeViewModel::class)
    internal abstract fun bindViewModel(viewModel: DepositComposeViewModel): ViewModel
}
