/*
 * A sort option of a title and a direction that can be serialized, parcelled and turned into an
 * analytics label.
 */
package com.evdatec.android.view.sort.model

import android.os.Parcelable
import analytics.SortOrder as AnalyticsWalletSortOrder
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SortType(
    val title: SortTypeTitle,
    val isReverse: Boolean = false
) : Parcelable {
    /**
     * For example, a reversed PRICE gives the title's analytics value, a hyphen, then DESK.
     */
    fun toAnalyticsSortString() = "${title.eventForAnalytics}-" + if (isReverse) {
        AnalyticsWalletSortOrder.DESK
    } else {
        AnalyticsWalletSortOrder.ASK
    }
}
