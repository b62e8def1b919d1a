/*
 * Defines the two kinds of row in the transaction filter list. A Selector row holds a title
 * resource, a value of any type and a sort order. A CustomPeriod row holds a period value and
 * optional from and to timestamps. Both kinds take their id from their runtime class name.
 */
package com.evdatec.android.view.transaction_filter.model

import androidx.annotation.StringRes
import com.evdatec.android.domain.transaction.model.SortOrder
import com.evdatec.android.domain.transaction.model.TransactionFilterPeriodValue
import com.evdatec.android.view.base.rv.BaseItem
import ru.zentano.android.core.model.Identifiable

sealed class TransactionFilterRvItem : Identifiable<String>, BaseItem {
    /**
     * All instances of one subclass share this id, so two Selector rows get the same id whatever
     * their title or value.
     */
    override val id: String
        get() = this.javaClass.simpleName

    /**
     *  [com.evdatec.android.view.transaction_filter.ui.adapter.TransactionFilterSelectorAdapterDelegate]
     */
    data class Selector<T>(
        @StringRes
        val title: Int,
        val value: T,
        val sortOrder: SortOrder = SortOrder.UNKNOWN
    ) : TransactionFilterRvItem()

    /**
     *  [com.evdatec.android.view.transaction_filter.ui.adapter.TransactionFilterCustomPeriodAdapterDelegate]
     */
    data class CustomPeriod(
        @StringRes
        val title: Int,
        val value: TransactionFilterPeriodValue,
        val from: Long? = null,
        val to: Long? = null
    ) : TransactionFilterRvItem()
}
