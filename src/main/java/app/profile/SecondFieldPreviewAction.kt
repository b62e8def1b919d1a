/*
 * Empty action passed to the second CopyableField preview; it ignores its argument.
 */
package app.profile

internal object SecondFieldPreviewAction : (String) -> Unit {
  override fun invoke(value: String) {
  }
}
