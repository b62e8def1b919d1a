package app.deposit4

/**
 * Singleton callback that ignores its call and returns Unit.
 */
internal object NoOpActionA : () -> Unit {
    override fun invoke() = Unit
}
