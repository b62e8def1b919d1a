/*
 * Dagger subcomponent that is created through its Builder and fills the @Inject fields of a
 * DemoOrderDialog using bindings from DemoOrderDialogModule.
 */
package com.evdatec.android.v2.demoorderdialog.di

import com.evdatec.android.v2.demoorderdialog.ui.DemoOrderDialog
import dagger.Subcomponent

@Subcomponent(
    modules = [
        DemoOrderDialogModule::class
    ]
)
interface DemoOrderDialogComponent {
    fun inject(dialog: DemoOrderDialog)

    @Subcomponent.Builder
    interface Builder {
        fun build(): DemoOrderDialogComponent
    }
}
