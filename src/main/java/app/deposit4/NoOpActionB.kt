package app.deposit4

/**
 * Stateless callback object; invoking it changes nothing and returns Unit.
 */
internal object NoOpActionB : () -> Unit {
    override fun invoke() = Unit
}
