package app.deposit4

/**
 * Shared no-argument handler whose invocation has no side effects.
 */
internal object NoOpActionC : () -> Unit {
    override fun invoke() = Unit
}
