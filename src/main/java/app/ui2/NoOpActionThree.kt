/*
 * Does nothing; default onSuccess callback of loadImageWithTransitions.
 */
package app.ui2

object NoOpActionThree : () -> Unit {
    override fun invoke() {}
}
