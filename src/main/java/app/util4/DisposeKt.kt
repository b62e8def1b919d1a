package app.util4

import disposal.Disposable
import result.DisposeResult

/**
 * Disposes by calling release, then returns the default result.
 */
internal fun Disposable.dispose(): DisposeResult {
    release()
    return DisposeResult.DEFAULT
}
