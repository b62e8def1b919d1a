package app.deposit4

/**
 * Stateless handler that ignores every call and returns Unit.
 */
internal object NoOpActionP : () -> Unit {
    override fun invoke() = Unit
}
