package app.profile3

/**
 * One shared action for rows that need no handler.
 */
object NoOp : () -> Unit {
    override fun invoke() {
        // no operation
    }
}
