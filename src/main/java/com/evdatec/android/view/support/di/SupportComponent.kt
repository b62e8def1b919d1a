/*
 * Dagger subcomponent that injects SupportActivity; its nested Builder takes no inputs and only
 * calls build.
 */
package com.evdatec.android.view.support.di

import com.evdatec.android.view.support.fragment.SupportActivity
import dagger.Subcomponent

@Subcomponent
interface SupportComponent {

    fun inject(supportActivity: SupportActivity)

    @Subcomponent.Builder
    interface Builder {

        fun build(): SupportComponent
    }

}
