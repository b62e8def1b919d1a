/*
 * Fetches the remote "version" setting once, when the object is built, and publishes it through a
 * state flow. The constructor sets the minimum fetch interval from the injected config, then
 * starts fetch-and-activate. On success, the completion listener reads the string, parses it with
 * Gson and replaces the flow's value. Until then, or if the fetch fails, collectors see
 * AppVersion.EMPTY.
 */
package com.evdatec.android.v2.services.remoteconfiguration

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.services.remoteconfiguration.model.AppVersion
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class RemoteConfigurationImpl @Inject constructor(
    val remoteConfig: FirebaseRemoteConfig,
    config: Config,
) : RemoteConfiguration {

    /**
     * Starts at EMPTY, so collectors get a value before any fetch finishes.
     */
    private val _version = MutableStateFlow(AppVersion.EMPTY)
    override val version: StateFlow<AppVersion> = _version.asStateFlow()

    private val versionKey = "version"

    init {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // The config value is taken as seconds, and a fetch within that interval may be
                // served from Firebase's cache.
                minimumFetchIntervalInSeconds = config.remoteConfigUpdateInterval.toLong()
            }
        )

        remoteConfig
            .fetchAndActivate()
            .addOnFailureListener { Timber.d(it) }
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val configStringValue = remoteConfig.getString(versionKey)
                    val type = object : TypeToken<AppVersion>() {}.type

                    // Missing or malformed values fall back to EMPTY
                    val configValue: AppVersion = try {
                        Gson().fromJson<AppVersion>(configStringValue, type)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        AppVersion.EMPTY
                    }
                    // StateFlow compares with equals, so a parsed value equal to the current one,
                    // such as EMPTY, emits nothing new.
                    _version.value = configValue
                }
            }
    }
}
