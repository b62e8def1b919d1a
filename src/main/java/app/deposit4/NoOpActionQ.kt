package app.deposit4

/**
 * Singleton no-argument callback whose invocation has no effect.
 */
internal object NoOpActionQ : () -> Unit {
    override fun invoke() = Unit
}
