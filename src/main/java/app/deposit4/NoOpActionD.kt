package app.deposit4

/**
 * Singleton callback; calling it any number of times does nothing.
 */
internal object NoOpActionD : () -> Unit {
    override fun invoke() = Unit
}
