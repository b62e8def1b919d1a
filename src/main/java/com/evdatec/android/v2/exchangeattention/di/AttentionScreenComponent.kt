/*
 * Dagger subcomponent that joins the attention view model binding with the accounting data
 * bindings; a caller builds it through its builder and then injects the attention fragment.
 */
package com.evdatec.android.v2.exchangeattention.di

import com.evdatec.android.v2.api.socket.accounting.accounting.di.AccountingDataModule
import com.evdatec.android.v2.exchangeattention.ui.AttentionScreenFragment

import dagger.Subcomponent

@Subcomponent(
    modules = [
        AttentionScreenModule::class,
        AccountingDataModule::class
    ]
)
interface AttentionScreenComponent {
    fun inject(fragment: AttentionScreenFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): AttentionScreenComponent
    }
}
