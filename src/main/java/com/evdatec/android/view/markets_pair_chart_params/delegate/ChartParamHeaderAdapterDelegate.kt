/*
 * Shows header rows of the chart parameter list by putting each header's title on its row. It
 * claims only Header items, which is exactly the opposite of ChartParamItemAdapterDelegate, so
 * between them the two delegates cover every ChartParamsItem.
 */
package com.evdatec.android.view.markets_pair_chart_params.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evdatec.android.databinding.ItemChartParamHeaderBinding
import com.evdatec.android.view.markets_pair_chart_params.model.ChartParamsItem

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class ChartParamHeaderAdapterDelegate : AdapterDelegate<ChartParamsItem, DelegateViewHolder<ChartParamsItem>>() {
    override fun isForViewType(position: Int, data: ChartParamsItem): Boolean = data is ChartParamsItem.Header

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<ChartParamsItem> =
        ViewHolder(ItemChartParamHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private inner class ViewHolder(
        val binding: ItemChartParamHeaderBinding
    ) : DelegateViewHolder<ChartParamsItem>(binding.root) {
        override fun onBind(data: ChartParamsItem) {
            // The cast holds because isForViewType sends only Header items to this holder.
            val header = data as ChartParamsItem.Header
            binding.tvTitle.setText(header.title)
        }
    }
}
