/*
 * Dagger subcomponent that fills the wallet demo fragment's injected fields from
 * WalletDemoScreenModule; build it through its Builder, then call inject.
 */
package com.evdatec.android.v2.walletdemoscreen.di

import com.evdatec.android.v2.walletdemoscreen.ui.WalletDemoScreenFragment
import dagger.Subcomponent

@Subcomponent(modules = [WalletDemoScreenModule::class])
interface WalletDemoScreenComponent {
    fun inject(fragment: WalletDemoScreenFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): WalletDemoScreenComponent
    }
}
