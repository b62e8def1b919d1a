/*
 * Zero-argument callback that returns Unit and has no effect.
 */
package app.deposit4

object EmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
