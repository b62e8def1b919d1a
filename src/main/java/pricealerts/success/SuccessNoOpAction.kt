/*
 * A no-op singleton callback given to the second full-size Layout variant.
 */
package pricealerts.success

object SuccessNoOpAction : Function0<Unit> {
    override fun invoke() {}
}
