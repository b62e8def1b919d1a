/*
 * Maps ChangePasswordPresenter's class to the presenter in the ViewModel multibinding map; a
 * second entry with that key in the same graph fails the Dagger build.
 */
package com.evdatec.android.view.injection.change_pass

import androidx.lifecycle.ViewModel
import com.evdatec.android.presentation.change_pass.ChangePasswordPresenter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
internal abstract class ChangePasswordModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordPresenter::class)
    internal abstract fun bindPresenter(presenter: ChangePasswordPresenter): ViewModel
}
