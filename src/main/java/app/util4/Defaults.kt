package app.util4

/**
 * Shared defaults: a zero constant, a three-argument callback that does nothing, and a predicate
 * that accepts everything.
 */
object Defaults {

    const val NONE = 0

    object NoOp : (Any?, Any?, Any?) -> Unit {
        override fun invoke(changedField: Any?, oldValue: Any?, newValue: Any?) {
            // NO OP
        }
    }

    object AlwaysTrue : (Any?) -> Boolean {
        override fun invoke(ignored: Any?): Boolean = true
    }

}
