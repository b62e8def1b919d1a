/*
 * Selection handler that ignores both the amount and the price.
 */
package app.factory2

object NoOpStringHandler : (String, String) -> Unit {
    override fun invoke(amount: String, price: String) {
        // NO_OP
    }
}
