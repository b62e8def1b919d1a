/*
 * Registers TransactionFilterPresenter under its own class key in the multibound ViewModel map; a
 * second binding with the same key in one graph would fail Dagger's duplicate-key check.
 */
package com.evdatec.android.view.injection.transaction_filter

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.transaction_filter.TransactionFilterPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class TransactionFilterModule {
    @Binds
    @IntoMap
    @ViewModelKey(TransactionFilterPresenter::class)
    internal abstract fun bindPresenter(presenter: TransactionFilterPresenter): ViewModel
}
