/*
 * Adds the profile, profile-limits and edit-profile presenters to the ViewModel multibinding map,
 * each under its own class key, for the screens ProfileComponent injects.
 */
package com.evdatec.android.view.injection.profile

import androidx.lifecycle.ViewModel
import com.evdatec.android.presentation.edit_profile.EditProfilePresenter
import com.evdatec.android.presentation.profile.ProfilePresenter
import com.evdatec.android.presentation.profile_limits.ProfileLimitsPresenter
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.zentano.android.view.injection.base.presentation.ViewModelKey

@Module
abstract class ProfileModule {

    /**
     * Every entry needs a distinct key, because two bindings under one ViewModelKey in the same
     * graph fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfilePresenter::class)
    internal abstract fun bindProfilePresenter(presenter: ProfilePresenter): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileLimitsPresenter::class)
    internal abstract fun bindProfileLimitsPresenter(presenter: ProfileLimitsPresenter): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfilePresenter::class)
    internal abstract fun bindEditProfilePresenter(presenter: EditProfilePresenter): ViewModel
}
