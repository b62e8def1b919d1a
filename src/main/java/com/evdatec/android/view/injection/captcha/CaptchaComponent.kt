/*
 * Subcomponent that injects CaptchaFragment, combining CaptchaModule's presenter map entry with
 * the repository and service bindings of CaptchaDataModule.
 */
package com.evdatec.android.view.injection.captcha

import com.evdatec.android.view.captcha.ui.fragment.CaptchaFragment
import dagger.Subcomponent

@Subcomponent(modules = [CaptchaModule::class, CaptchaDataModule::class])
interface CaptchaComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): CaptchaComponent
    }

    fun inject(fragment: CaptchaFragment)
}
