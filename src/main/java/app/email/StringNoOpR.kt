/*
 * Takes a string and ignores it, filling one sample's OK callback.
 */
package app.email

internal object StringNoOpR : (String) -> Unit {
    override fun invoke(p1: String) { /* no-op */}
}
