package app.remoteconfig

import app.version.AppVersion
import kotlinx.coroutines.flow.StateFlow

interface ConfigSource {

    val version: StateFlow<AppVersion>

    /**
     * The markets' sandbox pairs, as a successful config fetch gives them.
     */
    val refresh: StateFlow<List<String>>
}
