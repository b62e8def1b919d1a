/*
 * Keeps screen state in a MutableStateFlow that starts empty, not loading, no message.
 */
package app.screen.viewmodel

import androidx.lifecycle.ViewModel
import app.screen.ScreenContract
import kotlinx.coroutines.flow.MutableStateFlow

open class ScreenViewModel : ViewModel() {
    @JvmField val state = MutableStateFlow(ScreenContract.State())
}
