/*
 * Dagger subcomponent that injects SignUpUpdateProfileFragment; besides its own presenter module
 * it includes ProfileDataModule from the profile package, so the profile data bindings are shared
 * here.
 */
package com.evdatec.android.view.injection.sign_up_update_profile

import com.evdatec.android.view.injection.profile.ProfileDataModule
import com.evdatec.android.view.sign_up_update_profile.ui.fragment.SignUpUpdateProfileFragment

import dagger.Subcomponent

@Subcomponent(
    modules = [
        SignUpUpdateProfileModule::class,
        ProfileDataModule::class
        ]
)
interface SignUpUpdateProfileComponent {
    fun inject(signUpUpdateProfileFragment: SignUpUpdateProfileFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SignUpUpdateProfileComponent
    }
}
