/*
 * Singleton () -> Unit function whose invoke does nothing when called.
 */
package app.lazy

object UnitSupplierOne : Function0<Unit> {
    override fun invoke() {
    }
}
