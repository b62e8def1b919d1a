/*
 * Sort direction; toMap stores its value under the "sort_order" key.
 */
package analytics

enum class SortOrder(internal val value: String) {
    ASK("ascending"),
    DESK("descending")
}
