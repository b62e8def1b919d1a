/*
 * Contributes VerificationCodePresenter to the ViewModel map under its class key through
 * bindAuthPresenter; Dagger generates the method body, which forwards the presenter's own binding
 * unchanged.
 */
package com.evdatec.android.view.injection.verification_code

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.verification_code.VerificationCodePresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class VerificationCodeModule {
    @Binds
    @IntoMap
    @ViewModelKey(VerificationCodePresenter::class)
    internal abstract fun bindAuthPresenter(presenter: VerificationCodePresenter): ViewModel
}
