/*
 * Main activity screen contract: one render state and two dialogs that each take an AppVersion.
 */
package com.evdatec.android.presentation.main

import com.evdatec.android.v2.services.remoteconfiguration.model.AppVersion

interface MainActivityView {

    fun setState(state: State)
    fun showVersionDialog(version: AppVersion)
    fun showSupportedVersionDialog(version: AppVersion)

    sealed class State {
        object Idle: State()

        object Data: State()
        object Loading: State()
        // Text and resource id both default to null, so either, both or neither may be given.
        data class Error(
            val text: String? = null,
            val textResId: Int? = null
        ): State()
    }
}
