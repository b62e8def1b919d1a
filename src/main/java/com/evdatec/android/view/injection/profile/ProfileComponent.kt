/*
 * One subcomponent serves three profile screens, merging their presenter bindings with profile,
 * country, Kyc, mosaic and RenviDor data modules, so one graph injects ProfileFragment,
 * EditProfileFragment and ProfileLimitsFragment.
 */
package com.evdatec.android.view.injection.profile

import com.evdatec.android.v2.api.rest.country.di.CountryDataModule
import com.evdatec.android.v2.api.rest.kyc.di.KycDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.v2.api.socket.mosaic.di.MosaicDataModule
import com.evdatec.android.view.edit_profile.ui.fragment.EditProfileFragment
import com.evdatec.android.view.profile.ui.fragment.ProfileFragment
import com.evdatec.android.view.profile_limits.ui.fragment.ProfileLimitsFragment
import dagger.Subcomponent

@Subcomponent(modules = [ProfileModule::class, ProfileDataModule::class,
    CountryDataModule::class, KycDataModule::class, MosaicDataModule::class,
    RenviDorDataModule::class])
interface ProfileComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): ProfileComponent
    }

    fun inject(view: ProfileFragment)

    fun inject(view: EditProfileFragment)

    fun inject(view: ProfileLimitsFragment)
}
