/*
 * A no-op singleton callback given to the first full-size Layout variant.
 */
package pricealerts.success

object SuccessEmptyAction : Function0<Unit> {
    override fun invoke() {}
}
