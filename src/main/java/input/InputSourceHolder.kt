/*
 * Holds an input source as Compose state and exposes its raw int as value.
 */
package input

import androidx.compose.runtime.mutableStateOf

internal class InputSourceHolder(
    source: Int,
    val validator: (InputSource) -> Boolean
) : AmountViewState {
    val source = mutableStateOf(InputSource(source))

    override val value
        get() = source.value.value
}
