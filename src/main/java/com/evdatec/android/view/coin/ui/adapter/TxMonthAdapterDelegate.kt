/*
 * Renders month header rows in the transaction list by turning each Month item's date into a month
 * name, using a Calendar and a string-array resource that the holder keeps between binds.
 */
package com.evdatec.android.view.coin.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemTxMonthBinding
import com.evdatec.android.presentation.coin.model.TxListItem
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder
import java.util.Calendar

class TxMonthAdapterDelegate : AdapterDelegate<TxListItem, DelegateViewHolder<TxListItem>>() {
    override fun isForViewType(position: Int, data: TxListItem): Boolean = data is TxListItem.Month

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<TxListItem> =
        ViewHolder(ItemTxMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private class ViewHolder(
        val binding: ItemTxMonthBinding
    ) : DelegateViewHolder<TxListItem>(binding.root) {

        // One Calendar and one month-name list per holder, created once and reused on every bind.
        private val calendar = Calendar.getInstance()
        private val months = context.resources.getStringArray(R.array.months).toList()

        override fun onBind(data: TxListItem) {
            data as TxListItem.Month
            calendar.time = data.date
            // Calendar.MONTH is zero-based, so a date in March reads 2 and selects the third
            // entry; R.array.months must list at least twelve names in calendar order, or the
            // lookup throws IndexOutOfBoundsException.
            binding.root.text = months[calendar.get(Calendar.MONTH)]
        }
    }
}
