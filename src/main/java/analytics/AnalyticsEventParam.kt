package analytics

import utils.MapUtils

/**
 * Parameter of analytics event with many values
 * @param provider if sign in provider used
 * @param sortType what type of sort is used to sort wallet list
 * @param sortOrder what wym is set for sort, ascending or decsending
 * @param from from currency of swap
 * @param to to currency of swap
 * @param coinCode coin code of opened wallet
 */
data class AnalyticsEventParam(val provider: String? = null,
                               val sortType: SortType? = null,
                               val sortOrder: SortOrder? = null,
                               val sort: String? = null,
                               val from: String? = null,
                               val to: String? = null,
                               val coinCode: String? = null,
                               val screen: AnalyticsScreen? = null,
                               val createdDate: String? = null
) {
    /**
     * Convert AnalyticsEventParam to HashMap<String, String>
     */
    fun toMap() = hashMapOf<String, String>().also { map ->
        MapUtils.putValue(map, "provider", provider)
        // Enum fields go in as their value strings, e.g. SortType.PRICE becomes "price" under
        // "sort_type".
        MapUtils.putValue(map, "sort_type", sortType?.value)
        MapUtils.putValue(map, "sort_order", sortOrder?.value)
        // Keys are fixed snake_case strings, not property names, so renaming a property keeps its
        // key.
        MapUtils.putValue(map, "sort", sort)
        MapUtils.putValue(map, "from", from)
        MapUtils.putValue(map, "to", to)
        MapUtils.putValue(map, "coin_code", coinCode)
        MapUtils.putValue(map, "screen", screen?.value)
        // Every field is passed, null or not; handling of nulls is left to MapUtils.putValue.
        MapUtils.putValue(map, "created_date", createdDate)
    }
}
