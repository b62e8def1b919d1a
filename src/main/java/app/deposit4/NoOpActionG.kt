package app.deposit4

/**
 * Callback object that ignores each call and returns Unit.
 */
internal object NoOpActionG : () -> Unit {
    override fun invoke() = Unit
}
