package ui.alignment

import java.util.concurrent.CancellationException

/**
 * As a CancellationException, detachment is treated as cancellation, not failure.
 */
internal class NodeDetachedException constructor() : CancellationException("The Modifier.Node was detached") {
    override fun fillInStackTrace(): Throwable {
        // NodeDetachedException instances do not need stack traces
        stackTrace = arrayOfNulls(0)

        return this
    }
}
