package app.recycler.items

/**
 * An adapter whose rows are [items], one row per item.
 */
interface ItemsAdapter<D> {
    val items: List<D>
}
