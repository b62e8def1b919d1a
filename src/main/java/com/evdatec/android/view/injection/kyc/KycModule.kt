/*
 * Adds KycPresenter to the multibound ViewModel map, keyed by its class, reusing whatever binding
 * Dagger has for KycPresenter.
 */
package com.evdatec.android.view.injection.kyc

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.kyc.KycPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class KycModule{
    @Binds
    @IntoMap
    @ViewModelKey(KycPresenter::class)
    internal abstract fun bindPresenter(presenter: KycPresenter): ViewModel

}
