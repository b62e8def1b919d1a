/*
 * Empty (String) -> Unit action; any value it receives has no effect.
 */
package app.profile

internal object FirstFieldPreviewAction : (String) -> Unit {
  override fun invoke(value: String) {
  }
}
