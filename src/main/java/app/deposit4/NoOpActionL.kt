package app.deposit4

/**
 * No-argument handler object whose call has no effect.
 */
internal object NoOpActionL : () -> Unit {
    override fun invoke() = Unit
}
