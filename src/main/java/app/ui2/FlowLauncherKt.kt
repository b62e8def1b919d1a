package app.ui2

import a80.g1_2
import a80.i0_2
import a80.i_2
import x70.h0_2

fun <MODEL : Any> g1_2<MODEL>.collectFlow(scope: h0_2, block:
suspend (MODEL?, MODEL) -> Unit) {
    var lastValue: MODEL? = null
    i_2.k(i0_2({ value: MODEL ->
        if (lastValue != value) {
            val previousValue = lastValue
            lastValue = value
            block(previousValue, value)
        }
    }, this), scope)
}
