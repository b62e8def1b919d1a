/*
 * Holds the app version and the list of pairs as read-only StateFlows, starting from
 * AppVersion.DEFAULT and an empty list. Their mutable backing flows are public, so
 * VersionConfigListener, which receives this instance, can write to them. Building the object sets
 * Firebase Remote Config's minimum fetch interval and starts one fetch-and-activate right away.
 */
package app.remoteconfig

import app.http.HttpErrorHandler
import app.version.AppVersion
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class RemoteConfigSource(
        val remoteConfig: FirebaseRemoteConfig,
        httpErrorHandler: HttpErrorHandler
) : ConfigSource {

    val versionState = MutableStateFlow(AppVersion.DEFAULT)
    override val version = versionState.asStateFlow()

    val refreshState = MutableStateFlow<List<String>>(emptyList())
    override val refresh = refreshState.asStateFlow()

    init {
        val settings = FirebaseRemoteConfigSettings.Builder()
        httpErrorHandler.onRetry()

        // 1800 seconds is 30 minutes; fetches within that window are served from Firebase's cache
        // instead of the network.
        remoteConfig.setConfigSettingsAsync(
                settings
                        .setMinimumFetchIntervalInSeconds(1800L)
                        .build()
        )
        // The fetch starts as soon as this object is constructed. A failure is only logged, and
        // both states keep their earlier values.
        remoteConfig.fetchAndActivate()
                .addOnFailureListener { Timber.e(it, "Cannot fetch remote config") }
                .addOnCompleteListener(VersionConfigListener(this))
    }

    /**
     * An empty TypeToken subclass keeps the AppVersion type at runtime for Gson.
     */
    class Defaults : TypeToken<AppVersion>()
}
