/*
 * Renders each TradeOrderAdditionalField as one key/value row in an order item's nested list.
 * isForViewType accepts every item, so this one delegate can serve the whole list. A null key or
 * value is shown as an empty string rather than left unset.
 */
package com.evdatec.android.view.trade.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evdatec.android.databinding.ItemTradeOrderAdditionalFieldBinding
import com.evdatec.android.view.trade.ui.model.TradeOrderAdditionalField

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class TradeOrderAdditionalFieldAdapterDelegate : AdapterDelegate<TradeOrderAdditionalField,
        DelegateViewHolder<TradeOrderAdditionalField>>() {

    override fun isForViewType(position: Int, data: TradeOrderAdditionalField) = true

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<TradeOrderAdditionalField> {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return ViewHolder(ItemTradeOrderAdditionalFieldBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false))
    }

    private inner class ViewHolder(val binding: ItemTradeOrderAdditionalFieldBinding) :
            DelegateViewHolder<TradeOrderAdditionalField>(binding.root) {
        override fun onBind(data: TradeOrderAdditionalField) {
            super.onBind(data)
            binding.tvTradeOrderKey.text = data.key ?: ""
            binding.tvTradeOrderValue.text = data.value ?: ""
        }
    }

}
