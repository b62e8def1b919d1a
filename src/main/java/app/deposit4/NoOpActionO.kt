package app.deposit4

/**
 * No-argument callback object; calling it changes no state.
 */
internal object NoOpActionO : () -> Unit {
    override fun invoke() = Unit
}
