/*
 * Dagger subcomponent injecting VerificationCodeFragment; besides the presenter binding from
 * VerificationCodeModule it installs ProfileDataModule, so profile bindings resolve within this
 * graph, built via Builder.
 */
package com.evdatec.android.view.injection.verification_code

import com.evdatec.android.view.injection.profile.ProfileDataModule
import com.evdatec.android.view.verification_code.ui.fragment.VerificationCodeFragment

import dagger.Subcomponent

@Subcomponent(modules = [VerificationCodeModule::class, ProfileDataModule::class])
interface VerificationCodeComponent {
    fun inject(fragment: VerificationCodeFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): VerificationCodeComponent
    }
}
