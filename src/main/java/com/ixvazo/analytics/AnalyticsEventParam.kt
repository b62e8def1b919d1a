/*
 * Holds the optional fields an event can carry and flattens them into a string-keyed map through
 * toMap. AmplitudeAnalyticsSourceImpl.logEvent copies every entry of that map into the JSON
 * properties sent with the event.
 */
package com.ixvazo.analytics

import analytics.SortOrder as AnalyticsWalletSortOrder
import analytics.SortType as AnalyticsWalletSortType
import ru.zentano.android.core.model.putNullable

data class AnalyticsEventParam(
    val provider: String? = null,
    val sortType: AnalyticsWalletSortType? = null,
    val sortOrder: AnalyticsWalletSortOrder? = null,
    val sort: String? = null,
    val from: String? = null,
    val to: String? = null,
    val coinCode: String? = null,
    val screen: AnalyticScreenType? = null,
    val createdDate: String? = null
) {

    /**
     * Snake_case keys that become the property names in the sent event.
     */
    companion object {
        private const val PROVIDER = "provider"
        private const val SORT_TYPE = "sort_type"
        private const val SORT_ORDER = "sort_order"
        private const val SORT = "sort"
        private const val FROM = "from"
        private const val TO = "to"
        private const val COIN_CODE = "coin_code"
        private const val SCREEN = "screen"
        private const val CREATED_DATE = "created_date"
    }

    /**
     * Enum fields contribute their value string rather than the enum itself, and each field goes
     * through putNullable under its fixed key.
     */
    fun toMap(): Map<String, Any?> {
        val result = HashMap<String, Any?>()
        result.putNullable(PROVIDER, provider)
        result.putNullable(SORT_TYPE, sortType?.value)
        result.putNullable(SORT_ORDER, sortOrder?.value)
        result.putNullable(SORT, sort)
        result.putNullable(FROM, from)
        result.putNullable(TO, to)
        result.putNullable(COIN_CODE, coinCode)
        result.putNullable(SCREEN, screen?.value)
        result.putNullable(CREATED_DATE, createdDate)
        return result
    }
}
