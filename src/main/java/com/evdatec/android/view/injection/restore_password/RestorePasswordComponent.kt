/*
 * Dagger subcomponent that injects RestorePasswordFragment, combining the presenter map entry from
 * RestorePasswordModule with the captcha repository, data source and service bindings from
 * RestorePasswordDataModule.
 */
package com.evdatec.android.view.injection.restore_password

import com.evdatec.android.view.restore_pass.ui.fragment.RestorePasswordFragment

import dagger.Subcomponent

@Subcomponent(
    modules = [
        RestorePasswordModule::class,
        RestorePasswordDataModule::class
    ]
)
interface RestorePasswordComponent {
    fun inject(restorePasswordFragment: RestorePasswordFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): RestorePasswordComponent
    }
}
