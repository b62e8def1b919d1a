/*
 * Registers ConfirmEmailPresenter as a ViewModel in a Dagger multibound map, keyed by its class
 * through ViewModelKey.
 */
package com.evdatec.android.view.injection.confirm_email

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.confirm_emai.ConfirmEmailPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class ConfirmEmailModule {
    @Binds
    @IntoMap
    @ViewModelKey(ConfirmEmailPresenter::class)
    internal abstract fun bindPresenter(presenter: ConfirmEmailPresenter): ViewModel
}
