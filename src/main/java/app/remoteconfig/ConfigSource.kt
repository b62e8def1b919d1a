package app.remoteconfig

import app.version.AppVersion
import kotlinx.coroutines.flow.StateFlow

interface ConfigSource {

    val version: StateFlow<AppVersion>

    /**
     * Implementations reset this whenever a config fetch completes, on success or failure.
     */
    val refresh: StateFlow<List<Unit>>
}
