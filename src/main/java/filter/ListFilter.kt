/*
 * Keeps the strings containing the filter text, ignoring case, in their original order.
 */
package filter

object ListFilter {
    @JvmStatic
    fun filterContaining(filter: String, list: List<String>): List<String> =
            if (filter.isEmpty()) {
                // An empty filter returns the same list instance, not a copy.
                list
            } else {
                ArrayList<String>().apply {
                    list.forEach {
                        if (it.contains(filter, ignoreCase = true)) {
                            add(it)
                        }
                    }
                }
            }
}
