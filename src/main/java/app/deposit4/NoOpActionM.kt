package app.deposit4

/**
 * Shared callback that does nothing when invoked, any number of times.
 */
internal object NoOpActionM : () -> Unit {
    override fun invoke() = Unit
}
