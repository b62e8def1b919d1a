/*
 * Does nothing; default onError callback of loadImageWithTransitions.
 */
package app.ui2

object NoOpActionFour : () -> Unit {
    override fun invoke() {}
}
