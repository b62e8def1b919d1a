/*
 * Callback interface taking one of three singleton Event cases, or an AppVersion through separate
 * message and failure callbacks.
 */
package app.main

import app.version.AppVersion

interface MainEvent {
    fun onEvent(event: Event)
    fun onMessage(version: AppVersion)
    fun onFailure(version: AppVersion)
    sealed class Event {
        object Initial : Event()
        object Second : Event()
        object Third : Event()
    }
}
