/*
 * Declares the Dagger subcomponent that injects the email 2FA code-check fragment, drawing on the
 * email 2FA and profile data modules.
 */
package com.evdatec.android.view.injection.wfa_email

import com.evdatec.android.presentation.wfa_email_send_code.Email2FaCheckCodePresenter
import com.evdatec.android.view.injection.profile.ProfileDataModule
import com.evdatec.android.view.wfa_email_check_code.ui.fragment.Email2FaCheckCodeFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [Email2FaModule::class, ProfileDataModule::class])
interface Email2FaComponent {
    fun inject(fragment: Email2FaCheckCodeFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): Email2FaComponent
        // Puts the presenter's Action into the graph; it must be set before build.
        @BindsInstance fun presenterAction(value: Email2FaCheckCodePresenter.Action): Builder
    }
}
