package app.deposit4

/**
 * No-argument handler; invoking it returns Unit and changes nothing.
 */
internal object NoOpActionT : () -> Unit {
    override fun invoke() = Unit
}
