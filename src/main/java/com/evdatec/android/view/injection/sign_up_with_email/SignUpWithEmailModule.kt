/*
 * Contributes SignUpWithEmailPresenter to the ViewModel multibinding map, keyed by its class, so a
 * map lookup by that class yields a provider for this presenter.
 */
package com.evdatec.android.view.injection.sign_up_with_email

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.sign_up_with_email.SignUpWithEmailPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class SignUpWithEmailModule {
    @Binds
    @IntoMap
    @ViewModelKey(SignUpWithEmailPresenter::class)
    internal abstract fun bindPresenter(presenter: SignUpWithEmailPresenter): ViewModel
}
