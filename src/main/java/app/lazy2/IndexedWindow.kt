/*
 * Pairs a source with a window start and size, rejecting negative starts and sizes below 1.
 */
package app.lazy2

internal class IndexedWindow<T>(
    val source: T,
    val startIndex: Int,
    val size: Int
) {
    init {
        require(startIndex >= 0) {
            "startIndex should be >= 0, but was $startIndex"
        }
        require(size > 0) {
            "size should be >0, but was $size"
        }
    }
}
