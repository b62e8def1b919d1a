/*
 * Sort criterion; toMap stores its value under the "sort_type" key.
 */
package analytics

enum class SortType(internal val value: String) {
    AVERAGE("average"),
    AMOUNT("amount"),
    TOTAL("total"),
    PRICE("price")
}
