package com.evdatec.android.view.injection.wfa_email

import com.evdatec.android.presentation.wfa_email_send_code.TortaTraCheckCodePresenter
import com.evdatec.android.view.injection.profile.ProfileDataModule
import com.evdatec.android.view.wfa_email_check_code.ui.fragment.TortaTraCheckCodeFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [TortaTraModule::class, ProfileDataModule::class])
interface TortaTraComponent {
    fun inject(fragment: TortaTraCheckCodeFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): TortaTraComponent
        // The Action is bound as an instance so the presenter can inject it. It must be set before
        // build(), or build() throws.
        @BindsInstance fun presenterAction(value: TortaTraCheckCodePresenter.Action): Builder
    }
}
