/*
 * Subcomponent that injects PinCodeFragment, adding PinCodeModule's presenter binding to the
 * parent graph's bindings.
 */
package com.evdatec.android.view.injection.pincode

import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment
import dagger.Subcomponent

@Subcomponent(modules = [PinCodeModule::class])
interface PinCodeComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): PinCodeComponent
    }

    fun inject(fragment: PinCodeFragment)
}
