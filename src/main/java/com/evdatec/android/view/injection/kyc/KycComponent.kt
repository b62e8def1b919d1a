/*
 * Builds the graph for KycLimitFragment, combining the KYC data bindings from KycDataModule with
 * the presenter entry from KycModule.
 */
package com.evdatec.android.view.injection.kyc

import com.evdatec.android.v2.api.rest.kyc.di.KycDataModule
import com.evdatec.android.view.kyc.ui.fragment.KycLimitFragment

import dagger.Subcomponent

@Subcomponent(
    modules = [
        KycDataModule::class,
        KycModule::class
    ]
)
interface KycComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): KycComponent
    }

    fun inject(fragment: KycLimitFragment)

}
