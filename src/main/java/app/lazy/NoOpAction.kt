/*
 * Callback that does nothing; the preview uses it as onBack.
 */
package app.lazy

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
