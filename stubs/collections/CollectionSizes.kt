// Stand-in name for the minified Kotlin stdlib collection helper collections.CollectionSizes
// (kotlin-stdlib is served): sizeOrDefault = collectionSizeOrDefault (r40.r_2.k).
package collections

object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = r40.r_2.k(items, default)
}
