/*
 * Dagger subcomponent for the Select2FaFragment screen: its graph adds Select2FaModule and
 * ProfileDataModule bindings, and callers build it through Builder before injecting the fragment.
 */
package com.evdatec.android.view.injection.pelredor

import com.evdatec.android.view.injection.profile.ProfileDataModule
import com.evdatec.android.view.wfas_select.ui.Select2FaFragment

import dagger.Subcomponent

@Subcomponent(modules = [Select2FaModule::class, ProfileDataModule::class])
interface Select2FaComponent {
    fun inject(fragment: Select2FaFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): Select2FaComponent
    }
}
