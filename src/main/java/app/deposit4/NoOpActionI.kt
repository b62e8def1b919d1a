package app.deposit4

/**
 * Stateless callback object whose invocation does nothing at all.
 */
internal object NoOpActionI : () -> Unit {
    override fun invoke() = Unit
}
