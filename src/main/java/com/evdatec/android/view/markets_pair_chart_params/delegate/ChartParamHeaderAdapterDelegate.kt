package com.evdatec.android.view.markets_pair_chart_params.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evdatec.android.databinding.ItemChartParamHeaderBinding
import com.evdatec.android.view.markets_pair_chart_params.model.ObdeBexItem

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class ChartParamHeaderAdapterDelegate : AdapterDelegate<ObdeBexItem, DelegateViewHolder<ObdeBexItem>>() {
    /**
     * This delegate matches Header items only. ChartParamItemAdapterDelegate takes every other
     * item, so each item has exactly one delegate.
     */
    override fun isForViewType(position: Int, data: ObdeBexItem): Boolean = data is ObdeBexItem.Header

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<ObdeBexItem> =
        ViewHolder(ItemChartParamHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private inner class ViewHolder(
        val binding: ItemChartParamHeaderBinding
    ) : DelegateViewHolder<ObdeBexItem>(binding.root) {
        override fun onBind(data: ObdeBexItem) {
            // The cast holds because isForViewType admits only Header.
            val header = data as ObdeBexItem.Header
            binding.tvTitle.setText(header.title)
        }
    }
}
