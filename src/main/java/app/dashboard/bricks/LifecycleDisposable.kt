/*
 * Returned from a DisposableEffect so that disposing the effect removes the given observer from
 * the owner's lifecycle.
 */
package app.dashboard.bricks

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable(val owner: LifecycleOwner, val observer: LifecycleObserver) :
	DisposableEffectResult {
	private val source get() = owner.lifecycle
	override fun dispose() = source.removeObserver(observer)
}
