/*
 * Preset choices for the period filter, each paired with a string resource for its label.
 */
package com.evdatec.android.domain.transaction.model

import com.evdatec.android.R

enum class TransactionFilterPeriodValue(val title: Int) {
    TODAY(R.string.transaction_filter_today),
    LAST_WEEK(R.string.transaction_filter_last_week),
    LAST_MONTH(R.string.transaction_filter_last_month),
    LAST_YEAR(R.string.transaction_filter_last_year),
    /**
     * Uses the same string resource as the TransactionFilter.Period title.
     */
    PERIOD(R.string.transaction_filter_period)
}
