/*
 * Contributes RestorePasswordPresenter to the ViewModel multibinding map under its own class key,
 * so code reading that map can create it for the restore-password fragment.
 */
package com.evdatec.android.view.injection.restore_password

import androidx.lifecycle.ViewModel

import com.evdatec.android.presentation.restore_password.RestorePasswordPresenter

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class RestorePasswordModule {
    @Binds
    @IntoMap
    @ViewModelKey(RestorePasswordPresenter::class)
    internal abstract fun bindPresenter(presenter: RestorePasswordPresenter): ViewModel
}
