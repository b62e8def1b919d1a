package app.deposit4

/**
 * No-argument handler that returns Unit without touching any state.
 */
internal object NoOpActionJ : () -> Unit {
    override fun invoke() = Unit
}
