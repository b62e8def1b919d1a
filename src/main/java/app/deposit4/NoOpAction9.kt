/*
 * Parameterless function object whose invoke returns without doing anything.
 */
package app.deposit4

internal object NoOpAction9 : () -> Unit {
    override fun invoke() {
    }
}
