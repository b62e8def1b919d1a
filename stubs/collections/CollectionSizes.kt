// Stand-in name for the minified Kotlin stdlib collection helper collections.CollectionSizes
// (kotlin-stdlib is served): sizeOrDefault = collectionSizeOrDefault.
package collections

object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default
}
