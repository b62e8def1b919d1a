/*
 * Empty sign-up handler for the second AuthButtonsSection preview; it does nothing.
 */
package app.profile

internal object SecondPreviewSignUpClick : () -> Unit {
  override fun invoke() {
  }
}
