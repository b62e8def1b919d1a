/*
 * Binds an item to a callback as a no-argument function.
 */
package alerts.screen

class ActionItem<T>(private val item: T,
                    private val action: (T) -> Unit): () -> Unit {

    override fun invoke() { action(item) }
}
