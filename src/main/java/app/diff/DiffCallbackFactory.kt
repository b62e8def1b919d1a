/*
 * Abstraction for creating a ListDiffCallback from an old and a new list.
 */
package app.diff

interface DiffCallbackFactory<T : Any> {
    fun createCallback(
        oldList: List<T>,
        newList: List<T>
    ): ListDiffCallback<T>
}
