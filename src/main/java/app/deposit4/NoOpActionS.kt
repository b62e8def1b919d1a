package app.deposit4

/**
 * Singleton callback that ignores its call and leaves state untouched.
 */
internal object NoOpActionS : () -> Unit {
    override fun invoke() = Unit
}
