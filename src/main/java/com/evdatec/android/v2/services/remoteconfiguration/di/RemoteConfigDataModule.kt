/*
 * Tells Dagger to supply RemoteConfigurationImpl wherever RemoteConfiguration is requested, so
 * consumers depend only on the interface.
 */
package com.evdatec.android.v2.services.remoteconfiguration.di

import com.evdatec.android.v2.services.remoteconfiguration.RemoteConfiguration
import com.evdatec.android.v2.services.remoteconfiguration.RemoteConfigurationImpl
import dagger.Binds
import dagger.Module

@Module
abstract class RemoteConfigDataModule {

    @Binds
    internal abstract fun remoteConfig(service: RemoteConfigurationImpl): RemoteConfiguration
}
