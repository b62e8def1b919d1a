/*
 * Does nothing; serves as loadImage's default onSuccess callback.
 */
package app.ui2

object NoOpActionTwo : () -> Unit {
    override fun invoke() {}
}
