/*
 * Empty sign-up handler for the first AuthButtonsSection preview; it does nothing.
 */
package app.profile

internal object FirstPreviewSignUpClick : () -> Unit {
  override fun invoke() {
  }
}
