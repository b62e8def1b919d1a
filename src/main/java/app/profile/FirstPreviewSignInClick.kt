/*
 * Empty sign-in handler for the first AuthButtonsSection preview; it does nothing.
 */
package app.profile

internal object FirstPreviewSignInClick : () -> Unit {
  override fun invoke() {
  }
}
