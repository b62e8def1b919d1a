/*
 * Serves as a DisposableEffect result: when the effect leaves the composition, it removes the
 * observer from the owner's lifecycle.
 */
package app.dashboard.reward

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable(val owner: LifecycleOwner, val observer: LifecycleObserver) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
