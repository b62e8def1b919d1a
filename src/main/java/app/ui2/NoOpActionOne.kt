/*
 * Does nothing; serves as loadImage's default onError callback.
 */
package app.ui2

object NoOpActionOne : () -> Unit {
    override fun invoke() {}
}
