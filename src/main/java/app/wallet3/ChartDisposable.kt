/*
 * Returned from a Compose DisposableEffect, it removes the given observer from the owner's
 * lifecycle when the effect is disposed.
 */
package app.wallet3

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ChartDisposable(
    val lifecycleOwner: LifecycleOwner,
    val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
