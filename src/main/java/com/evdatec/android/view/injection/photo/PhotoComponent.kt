/*
 * Module-less subcomponent that injects PhotoFragment using only bindings the parent graph
 * exposes.
 */
package com.evdatec.android.view.injection.photo

import com.evdatec.android.view.photo.ui.fragment.PhotoFragment
import dagger.Subcomponent

@Subcomponent
interface PhotoComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): PhotoComponent
    }

    fun inject(fragment: PhotoFragment)
}
