/*
 * A no-op singleton callback, passed with the copied state to BurningScreen.
 */
package app.zaldabex.ui

object UnitLambdaTwo : Function0<Unit> {
    override fun invoke() {}
}
