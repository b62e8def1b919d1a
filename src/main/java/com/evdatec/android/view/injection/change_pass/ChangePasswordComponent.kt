/*
 * Subcomponent that injects ChangePasswordFragment; it adds only ChangePasswordModule's presenter
 * entry, so other dependencies must come from the parent.
 */
package com.evdatec.android.view.injection.change_pass

import com.evdatec.android.view.change_pass.ui.fragment.ChangePasswordFragment
import dagger.Subcomponent

@Subcomponent(modules = [ChangePasswordModule::class])
interface ChangePasswordComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): ChangePasswordComponent
    }

    fun inject(fragment: ChangePasswordFragment)
}
