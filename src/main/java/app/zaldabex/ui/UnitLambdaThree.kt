/*
 * A no-op singleton callback for the third default-state BurningScreen variant.
 */
package app.zaldabex.ui

object UnitLambdaThree : Function0<Unit> {
    override fun invoke() {}
}
