/*
 * Callback that does nothing when invoked, for slots that need an action.
 */
package app.deposit4

internal object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
