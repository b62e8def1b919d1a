/*
 * Builds the dependency graph for ConfirmEmailFragment from ConfirmEmailModule plus whatever
 * bindings its parent component supplies.
 */
package com.evdatec.android.view.injection.confirm_email

import com.evdatec.android.view.confirm_email.ui.ConfirmEmailFragment

import dagger.Subcomponent

@Subcomponent(
    modules = [
        ConfirmEmailModule::class
    ]
)
interface ConfirmEmailComponent{

    @Subcomponent.Builder
    interface Builder{
        fun build(): ConfirmEmailComponent

    }

    /**
     * Fills the fragment's injected members; call this before the fragment reads them.
     */
    fun inject(fragment: ConfirmEmailFragment)

}
