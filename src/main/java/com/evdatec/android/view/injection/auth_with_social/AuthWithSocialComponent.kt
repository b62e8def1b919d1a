/*
 * Dagger subcomponent that injects AuthWithSocialFragment with AuthWithSocialModule's bindings
 * plus its parent's; the Builder takes no arguments.
 */
package com.evdatec.android.view.injection.auth_with_social

import com.evdatec.android.view.auth_with_social.ui.fragment.AuthWithSocialFragment
import dagger.Subcomponent

@Subcomponent(modules = [AuthWithSocialModule::class])
interface AuthWithSocialComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): AuthWithSocialComponent
    }

    fun inject(fragment: AuthWithSocialFragment)
}
