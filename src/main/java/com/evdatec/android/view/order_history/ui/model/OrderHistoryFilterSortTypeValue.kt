/*
 * Lists the columns the order history can be sorted by, each paired with its display-title string
 * resource.
 */
package com.evdatec.android.view.order_history.ui.model

import androidx.annotation.StringRes
import com.evdatec.android.R

enum class OrderHistoryFilterSortTypeValue(@StringRes val title: Int) {
    CREATED_DATE(R.string.created_date), AVERAGE(R.string.average), PRICE(R.string.price), AMOUNT(R.string.amount), TOTAL(
        R.string.total)
}
