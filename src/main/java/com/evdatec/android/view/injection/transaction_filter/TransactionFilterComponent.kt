/*
 * Subcomponent graph for TransactionFilterFragment with TransactionFilterModule as its only
 * module; build it through Builder before calling inject on the fragment.
 */
package com.evdatec.android.view.injection.transaction_filter

import com.evdatec.android.view.transaction_filter.ui.fragment.TransactionFilterFragment

import dagger.Subcomponent

@Subcomponent(modules = [TransactionFilterModule::class])
interface TransactionFilterComponent {
    fun inject(fragment: TransactionFilterFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): TransactionFilterComponent
    }
}
