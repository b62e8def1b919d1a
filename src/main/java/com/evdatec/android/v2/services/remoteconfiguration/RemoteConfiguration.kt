/*
 * Exposes the remote app-version settings as a flow, which always holds a current value.
 */
package com.evdatec.android.v2.services.remoteconfiguration

import com.evdatec.android.v2.services.remoteconfiguration.model.AppVersion
import kotlinx.coroutines.flow.StateFlow

interface RemoteConfiguration {
    val version: StateFlow<AppVersion>
}
