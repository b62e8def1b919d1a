/*
 * Adapter delegate that shows order-history date headers: the host adapter asks isForViewType
 * which items it owns, inflates ItemHistoryDateBinding in onCreateViewHolder, and onBind writes
 * the item's date into the date text view.
 */
package com.evdatec.android.view.order_history.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdatec.android.databinding.ItemHistoryDateBinding
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.order_history.ui.model.OrderHistoryRvItem
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class OrderHistoryDateAdapterDelegate : AdapterDelegate<BaseItem, DelegateViewHolder<BaseItem>>() {

    /**
     * Claims only date items, so other history items fall through to other delegates.
     */
    override fun isForViewType(position: Int, data: BaseItem): Boolean =
        data is OrderHistoryRvItem.OrderHistoryDateItem

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<BaseItem> =
        ViewHolder(ItemHistoryDateBinding
            .inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(val binding: ItemHistoryDateBinding) : DelegateViewHolder<BaseItem>(binding.root) {

        override fun onBind(data: BaseItem) {
            super.onBind(data)

            // This cast relies on isForViewType having routed only date items here; any other item
            // would throw ClassCastException.
            data as OrderHistoryRvItem.OrderHistoryDateItem

            binding.tvDate.setText(data.date)
        }
    }
}
