/*
 * Dagger subcomponent that injects SignUpWithEmailFragment, taking its presenter binding from
 * SignUpWithEmailModule and everything else from the parent.
 */
package com.evdatec.android.view.injection.sign_up_with_email

import com.evdatec.android.view.sign_up_with_email.ui.fragment.SignUpWithEmailFragment

import dagger.Subcomponent

@Subcomponent(modules = [
    SignUpWithEmailModule::class
])
interface SignUpWithEmailComponent {
    fun inject(signUpWithEmailFragment: SignUpWithEmailFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SignUpWithEmailComponent
    }
}
