/*
 * Lists transaction periods, each carrying a string resource id as its title; PeriodFilter holds
 * one alongside optional from and to bounds.
 */
package app.transactionfilter

import com.evdatec.android.R

enum class TransactionPeriod(
    val title: Int
) {
    TODAY(title = R.string.catergory_period_today),
    LAST_WEEK(title = R.string.catergory_period_lastWeek),
    LAST_MONTH(title = R.string.catergory_period_lastMonth),
    LAST_YEAR(title = R.string.catergory_period_lastYear),
    PERIOD(title = R.string.catergory_period_today)
}
