/*
 * Calls block with the previous and current model whenever the lambda receives a value that
 * differs from the last one seen.
 */
package app.ui2

import kotlinx.coroutines.flow.MutableStateFlow
import a80.i0_2
import a80.i_2
import kotlinx.coroutines.CoroutineScope

fun <MODEL : Any> MutableStateFlow<MODEL>.collectFlow(scope: CoroutineScope, block:
suspend (MODEL?, MODEL) -> Unit) {
    var lastValue: MODEL? = null
    i_2.k(i0_2({ value: MODEL ->
        if (lastValue != value) {
            // Captured before updating, so the first call passes null.
            val previousValue = lastValue
            lastValue = value
            block(previousValue, value)
        }
    }, this), scope)
}
