/*
 * A no-argument action that does nothing, used as one sample's cancel callback.
 */
package app.email

internal object EmptyActionD : () -> Unit {
    override fun invoke() { /* no-op */}
}
