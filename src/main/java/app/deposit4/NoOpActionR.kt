package app.deposit4

/**
 * Callback object that does nothing when called, any number of times.
 */
internal object NoOpActionR : () -> Unit {
    override fun invoke() = Unit
}
