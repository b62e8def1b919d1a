/*
 * A closed set of transaction filter kinds, each holding a string resource id as its title. The
 * data subclasses hold an optional selected value, so null means nothing is chosen.
 */
package com.evdatec.android.domain.transaction.model

import android.os.Parcelable
import com.evdatec.android.R
import kotlinx.parcelize.Parcelize

sealed class TransactionFilter(val title: Int) {

    @Parcelize
    data class Status(val value: TransactionFilterStatusValue? = null):
        TransactionFilter(R.string.transaction_filter_status), Parcelable

    @Parcelize
    data class Type(val value: TransactionFilterTypeValue? = null):
        TransactionFilter(R.string.transaction_filter_type), Parcelable

    /**
     * The value holds a preset range, and from and to are optional Long bounds.
     */
    @Parcelize
    data class Period(val value: TransactionFilterPeriodValue? = null,
                      val from: Long? = null,
                      val to: Long? = null):
        TransactionFilter(R.string.transaction_filter_period), Parcelable

    /**
     * A singleton, and unlike the other kinds it is not Parcelable.
     */
    object All: TransactionFilter(R.string.transaction_filter_all)
}
