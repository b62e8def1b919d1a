/*
 * Adds AuthWithSocialPresenter to the multibound ViewModel map under its own class key, so code
 * injecting that map can look the presenter up by class.
 */
package com.evdatec.android.view.injection.auth_with_social

import androidx.lifecycle.ViewModel
import com.evdatec.android.presentation.auth_with_social.AuthWithSocialPresenter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
internal abstract class AuthWithSocialModule {

    @Binds
    @IntoMap
    @ViewModelKey(AuthWithSocialPresenter::class)
    internal abstract fun bindAuthPresenter(presenter: AuthWithSocialPresenter): ViewModel
}
