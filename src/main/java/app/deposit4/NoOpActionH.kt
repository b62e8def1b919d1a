package app.deposit4

/**
 * Singleton no-argument handler; invoking it has no observable effect.
 */
internal object NoOpActionH : () -> Unit {
    override fun invoke() = Unit
}
