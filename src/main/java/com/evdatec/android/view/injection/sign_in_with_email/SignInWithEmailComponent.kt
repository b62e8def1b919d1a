/*
 * Dagger subcomponent that injects SignInWithEmailFragment, with SignInWithEmailModule as its only
 * module and the rest inherited from the parent.
 */
package com.evdatec.android.view.injection.sign_in_with_email

import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment

import dagger.Subcomponent

@Subcomponent(modules = [
    SignInWithEmailModule::class
])
interface SignInWithEmailComponent {
    fun inject(signInWithEmailFragment: SignInWithEmailFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SignInWithEmailComponent
    }
}
