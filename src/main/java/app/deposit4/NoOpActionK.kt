package app.deposit4

/**
 * Singleton callback; each call is ignored and returns Unit.
 */
internal object NoOpActionK : () -> Unit {
    override fun invoke() = Unit
}
