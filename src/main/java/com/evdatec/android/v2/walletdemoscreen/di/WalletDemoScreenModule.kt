/*
 * Dagger module that binds WalletDemoViewModel into the multibound map of ViewModel providers,
 * keyed by its class through ViewModelKey, with no instance created here.
 */
package com.evdatec.android.v2.walletdemoscreen.di

import androidx.lifecycle.ViewModel
import com.evdatec.android.v2.walletdemoscreen.ui.WalletDemoViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
internal abstract class WalletDemoScreenModule {
    @Binds
    @IntoMap
    @ViewModelKey(WalletDemoViewModel::class)
    internal abstract fun bindViewModel(viewModel: WalletDemoViewModel): ViewModel
}
