/*
 * Dagger subcomponent whose graph holds only TransactionDetailsModule; a parent obtains Builder,
 * calls build, then inject fills TransactionDetailsFragment's injected members.
 */
package com.evdatec.android.view.injection.transaction_details

import com.evdatec.android.view.transaction_details.ui.TransactionDetailsFragment

import dagger.Subcomponent

@Subcomponent(modules = [TransactionDetailsModule::class])
interface TransactionDetailsComponent {
    fun inject(fragment: TransactionDetailsFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): TransactionDetailsComponent
    }
}
