/*
 * Wraps an int source code; toString names 1 and 2, else Error.
 */
package input

@JvmInline
value class InputSource(val value: Int) {
    override fun toString(): String = when (value) {
        1 -> "Touch"
        2 -> "Keyboard"
        else -> "Error"
    }
}
