/*
 * A no-op singleton callback, passed with the default state to BurningScreen.
 */
package app.zaldabex.ui

object UnitLambdaOne : Function0<Unit> {
    override fun invoke() {}
}
