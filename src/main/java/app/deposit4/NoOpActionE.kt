package app.deposit4

/**
 * No-argument callback object; every call returns Unit without effects.
 */
internal object NoOpActionE : () -> Unit {
    override fun invoke() = Unit
}
