/*
 * Default factory that builds a plain ListDiffCallback over the given old and new lists.
 */
package app.diff

class DefaultDiffCallbackFactory<T : Any> : DiffCallbackFactory<T> {
    override fun createCallback(
        oldList: List<T>,
        newList: List<T>
    ): ListDiffCallback<T> = ListDiffCallback(oldList, newList)
}
