/*
 * Empty sign-in handler for the second AuthButtonsSection preview; it does nothing.
 */
package app.profile

internal object SecondPreviewSignInClick : () -> Unit {
  override fun invoke() {
  }
}
