/*
 * Takes a string and ignores it, filling one sample's email input callback.
 */
package app.email

internal object StringNoOpK : (String) -> Unit {
    override fun invoke(p1: String) { /* no-op */}
}
