/*
 * Shows selectable chart parameter rows, each with the parameter's title and a check mark when the
 * item is selected, and reports taps through the action callback. It takes every item that is not
 * a Header, the opposite of the header delegate.
 */
package com.evdatec.android.view.markets_pair_chart_params.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.evdatec.android.databinding.ItemChartParamBinding
import com.evdatec.android.view.markets_pair.model.ChartParameter
import com.evdatec.android.view.markets_pair_chart_params.model.ChartParamsItem

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class ChartParamItemAdapterDelegate(
    private val action: (ChartParameter) -> Unit
) : AdapterDelegate<ChartParamsItem, DelegateViewHolder<ChartParamsItem>>() {
    override fun isForViewType(position: Int, data: ChartParamsItem): Boolean = data !is ChartParamsItem.Header

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<ChartParamsItem> =
        ViewHolder(ItemChartParamBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private inner class ViewHolder(val binding: ItemChartParamBinding) : DelegateViewHolder<ChartParamsItem>(binding.root) {

        init {
            // The listener is attached once per holder and reads itemData only at the moment of
            // the click, so it reports the item the holder holds then. Items without a
            // chartParameter ignore taps.
            itemView.setOnClickListener {
                itemData?.chartParameter?.let{
                    action(it)
                }
            }
        }

        override fun onBind(data: ChartParamsItem) {
            // When chartParameter is null, neither the title nor the check mark is changed.
            data.chartParameter?.let {
                binding.tvTitle.setText(it.title)
                binding.icCheck.isVisible = data.isSelected
            }
        }
    }
}
