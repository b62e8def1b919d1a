package app.chart

/**
 * Content type lookup for list items; every item has no content type
 */
class ItemAccessor(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Kept for its bounds check: an index outside items throws before null is returned.
        items.get(index)
        return null
    }
}
