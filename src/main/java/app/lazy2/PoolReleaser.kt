/*
 * Releases a holder's pins on disposal, calling release once for each pin counted when dispose
 * begins.
 */
package app.lazy2

import androidx.compose.runtime.DisposableEffectResult

internal class PoolReleaser(private val slots :StopLossFields) : DisposableEffectResult {
    override fun dispose() {
        val slotsLimit = slots.pinCount
        for (i in 0 until slotsLimit) {
            slots.release()
        }
    }
}
