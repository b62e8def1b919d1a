package app.deposit4

/**
 * Stateless singleton handler whose invocation leaves all state untouched.
 */
internal object NoOpActionF : () -> Unit {
    override fun invoke() = Unit
}
