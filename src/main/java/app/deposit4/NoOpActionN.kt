package app.deposit4

/**
 * Singleton callback whose invocation does nothing and returns Unit.
 */
internal object NoOpActionN : () -> Unit {
    override fun invoke() = Unit
}
