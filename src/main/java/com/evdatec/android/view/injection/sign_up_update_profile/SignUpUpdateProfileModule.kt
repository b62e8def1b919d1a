/*
 * Registers SignUpUpdateProfilePresenter in the ViewModel multibinding map under its class key; a
 * duplicate key for the same class elsewhere in one graph fails compilation.
 */
package com.evdatec.android.view.injection.sign_up_update_profile

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.sign_up_update_profile.SignUpUpdateProfilePresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class SignUpUpdateProfileModule {
    @Binds
    @IntoMap
    @ViewModelKey(SignUpUpdateProfilePresenter::class)
    internal abstract fun bindPresenter(presenter: SignUpUpdateProfilePresenter): ViewModel
}
