/*
 * Lists the time ranges offered for filtering order history, each linked to the string resource
 * used as its label.
 */
package com.evdatec.android.view.order_history.ui.model

import androidx.annotation.StringRes
import com.evdatec.android.R

enum class OrderHistoryPeriodValue (@StringRes val title: Int) {
    LAST_DAY(R.string.transaction_filter_today),
    LAST_WEEK(R.string.transaction_filter_last_week),
    ONE_MONTH(R.string.one_month),
    THREE_MONTH(R.string.three_months),
    SIX_MONTH(R.string.six_months),
    ALL_TIME(R.string.all_time)
}
