/*
 * The three sort fields, each tying a display string resource to the analytics sort type that
 * SortType puts in its label.
 */
package com.evdatec.android.view.sort.model

import androidx.annotation.StringRes
import com.evdatec.android.R
import analytics.SortType as AnalyticsWalletSortType

enum class SortTypeTitle(
    @StringRes val value: Int,
    val eventForAnalytics: AnalyticsWalletSortType
){
    PRICE(R.string.price, AnalyticsWalletSortType.PRICE),
    AMOUNT(R.string.amount, AnalyticsWalletSortType.AMOUNT),
    TOTAL(R.string.total, AnalyticsWalletSortType.TOTAL)
}
