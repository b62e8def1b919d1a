/*
 * Binds TransactionDetailsPresenter as a ViewModel entry in the Dagger map keyed by its class;
 * @Binds adds no wrapper, so Dagger must be able to construct the presenter itself.
 */
package com.evdatec.android.view.injection.transaction_details

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.transaction_details.TransactionDetailsPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class TransactionDetailsModule {
    @Binds
    @IntoMap
    @ViewModelKey(TransactionDetailsPresenter::class)
    internal abstract fun bindPresenter(presenter: TransactionDetailsPresenter): ViewModel
}
