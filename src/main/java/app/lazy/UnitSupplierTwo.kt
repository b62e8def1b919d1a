/*
 * A second singleton () -> Unit whose invoke also does nothing.
 */
package app.lazy

object UnitSupplierTwo : Function0<Unit> {
    override fun invoke() {
    }
}
