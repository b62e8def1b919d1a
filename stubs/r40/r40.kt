// Stand-in for the minified kotlin.collections names (kotlin-stdlib is served).
package r40

/** EmptyList */
object a0_2 {
    @JvmField val a: List<Nothing> = emptyList()
}

/** ArraysKt: c = copyInto(destination, destinationOffset, startIndex, endIndex); mask 6 defaults the rest. */
object m_2 {
    @JvmStatic fun <T> c(source: Array<T>, destination: Array<T>, destinationOffset: Int, startIndex: Int, mask: Int): Array<T> =
        source.copyInto(destination, destinationOffset, startIndex)
}

/** CollectionsKt: f = listOf; Kotlin callers hand it an array as the minified code does. */
object q_2 {
    @JvmStatic fun <T> f(vararg elements: T): List<T> = listOf(*elements)
    @JvmStatic @JvmName("fArray") fun <T> f(elements: Array<out T>): List<T> = elements.toList()
}

/** CollectionsKt: k = collectionSizeOrDefault. */
object r_2 {
    @JvmStatic fun k(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/** CollectionsKt: g0 = toList, B = firstOrNull, K = last, Y = distinct. */
object y_2 {
    @JvmStatic fun <T> g0(iterable: Iterable<T>): List<T> = iterable.toList()
    @JvmStatic fun <T> B(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> K(list: List<T>): T = list.last()
    @JvmStatic fun <T> Y(iterable: Iterable<T>): List<T> = iterable.distinct()
}
