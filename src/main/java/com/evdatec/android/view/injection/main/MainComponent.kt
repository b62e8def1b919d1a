/*
 * Defines one graph for both MainActivity and MainFragment, merging the two main presenters from
 * MainModule with the profile, fiat, RenviDor, remote configuration, appearance, language and push
 * data modules. Each injection target has its own inject overload on the same component.
 */
package com.evdatec.android.view.injection.main

import com.evdatec.android.v2.api.rest.language.di.LanguagesDataModule
import com.evdatec.android.v2.api.rest.push.di.PushDataModule
import com.evdatec.android.v2.api.socket.fiat.di.FiatDataModule
import com.evdatec.android.v2.api.socket.renvidor.di.RenviDorDataModule
import com.evdatec.android.v2.appearancescreen.di.AppearanceModule
import com.evdatec.android.v2.services.remoteconfiguration.di.RemoteConfigDataModule
import com.evdatec.android.view.injection.profile.ProfileDataModule
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.evdatec.android.view.main.ui.fragment.MainFragment

import dagger.Subcomponent

@Subcomponent(
    modules = [
        MainModule::class,
        ProfileDataModule::class,
        FiatDataModule::class,
        RenviDorDataModule::class,
        RemoteConfigDataModule::class,
        AppearanceModule::class,
        LanguagesDataModule::class,
        PushDataModule::class
    ]
)
interface MainComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): MainComponent
    }

    /**
     * Run this for the activity before its injected fields are read; MainFragment is injected
     * separately through the next overload.
     */
    fun inject(mainActivity: MainActivity)

    fun inject(mainFragment: MainFragment)
}
