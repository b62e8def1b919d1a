/*
 * Dagger subcomponent that injects ScanFragment using only ScanModule's binding plus what the
 * parent component exposes.
 */
package com.evdatec.android.view.injection.scan

import com.evdatec.android.view.scan.ui.fragment.ScanFragment

import dagger.Subcomponent

@Subcomponent(modules = [
    ScanModule::class
])
interface ScanComponent {
    fun inject(scanFragment: ScanFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ScanComponent
    }
}
