/*
 * No-argument callback that does nothing, used as the back action in the preview sheet.
 */
package app.pricealerts.ui

object EmptyAction: Function0<Unit> {
    override fun invoke() = Unit
}
