package app.transactionfilter

import android.os.Parcelable
import com.evdatec.android.R
import kotlinx.parcelize.Parcelize

/**
 * title is the string resource id for the filter category.
 */
sealed class TransactionFilter(
    val title: Int
) {
    /**
     * A singleton and, unlike the other filters, not Parcelable.
     */
    object AllFilter : TransactionFilter(title = R.string.transactionFilter_all_title)

    @Parcelize
    data class TypeFilter(
        val value: TransactionType? = null
    ) : TransactionFilter(title = R.string.transactionFilter_type_title), Parcelable

    @Parcelize
    data class StatusFilter(
        val value: TransactionStatus? = null
    ) : TransactionFilter(title = R.string.transactionFilter_status_title), Parcelable

    /**
     * All fields default to null, so PeriodFilter() is built with no period set. Equality compares
     * value, from and to.
     */
    @Parcelize
    data class PeriodFilter(
        val value: TransactionPeriod? = null,
        val from: Long? = null,
        val to: Long? = null
    ) : TransactionFilter(title = R.string.transactionFilter_period_title), Parcelable
}
