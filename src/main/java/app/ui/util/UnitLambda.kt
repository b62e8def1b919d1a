package app.ui.util

/**
 * lambda with no action
 */
object UnitLambda : () -> Unit {

    /**
     * do nothing
     */
    override operator fun invoke() = Unit
}
