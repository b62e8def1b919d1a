/*
 * Binds Email2FaCheckCodePresenter into the ViewModel map keyed by its class, through
 * bindCheckCodePresenter; the entry exists only in graphs whose component lists this module.
 */
package com.evdatec.android.view.injection.wfa_email

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.wfa_email_send_code.Email2FaCheckCodePresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class Email2FaModule {
    @Binds
    @IntoMap
    @ViewModelKey(Email2FaCheckCodePresenter::class)
    internal abstract fun bindCheckCodePresenter(presenter: Email2FaCheckCodePresenter): ViewModel
}
