/*
 * Draws the custom-period row of the filter list and reports taps on its two date fields. Each tap
 * sends the row to fromAction or toAction, then sends the row and its adapter position to action.
 * The caller can then both ask for a date and select the row. Binding reads selection from the
 * shared SingleChoiceSelectionHelper and marks date ranges that are incomplete or reversed.
 */
package com.evdatec.android.view.transaction_filter.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.evdatec.android.databinding.ItemTransactionFilterCustomPeriodBinding
import com.evdatec.android.view.base.extension.asString
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder
import ru.zentano.android.ui.adapters.selection.SingleChoiceSelectionHelper

class TransactionFilterCustomPeriodAdapterDelegate(
    private val selectionHelper: SingleChoiceSelectionHelper,
    private val action: (Pair<Int, TransactionFilterRvItem.CustomPeriod>) -> Unit,
    private val fromAction: (TransactionFilterRvItem.CustomPeriod) -> Unit,
    private val toAction: (TransactionFilterRvItem.CustomPeriod) -> Unit
) : AdapterDelegate<BaseItem, DelegateViewHolder<BaseItem>>() {

    override fun isForViewType(position: Int, data: BaseItem): Boolean =
        data is TransactionFilterRvItem.CustomPeriod

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<BaseItem> {
        val view = ItemTransactionFilterCustomPeriodBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    private inner class ViewHolder(
        val binding: ItemTransactionFilterCustomPeriodBinding
    ) : DelegateViewHolder<BaseItem>(binding.root) {

        init {
            // The listeners read itemData when the tap happens, so a recycled holder reports the
            // row it is currently bound to.
            binding.inputFromDate.setOnClickListener {
                (itemData as? TransactionFilterRvItem.CustomPeriod)?.let { item ->
                    fromAction(item)
                    // action runs after fromAction, so the caller handles the date request before
                    // the selection.
                    action(adapterPosition to item)
                }
            }
            binding.inputToDate.setOnClickListener {
                (itemData as? TransactionFilterRvItem.CustomPeriod)?.let { item ->
                    toAction(item)
                    action(adapterPosition to item)
                }
            }
        }

        override fun onBind(data: BaseItem) {
            data as TransactionFilterRvItem.CustomPeriod

            binding.tvTitle.setText(data.title)

            // Selection is looked up by adapter position, so the helper's positions must match the
            // current list.
            val isSelected = selectionHelper.isSelected(adapterPosition)
            binding.root.isSelected = isSelected
            binding.icCheck.isVisible = isSelected

            // Old error marks are cleared first, because a recycled holder may still show marks
            // from an earlier row.
            binding.inputFromDate.clearError()
            binding.inputToDate.clearError()

            // If only one date is set, the missing field is marked. If both are set and to <=
            // from, both fields are marked: from 1000 and to 1000 marks both. If neither is set,
            // nothing is marked.
            when {
                data.from != null && data.to == null -> binding.inputToDate.showErrorWithoutText()
                data.from == null && data.to != null -> binding.inputFromDate.showErrorWithoutText()
                data.from != null && data.to != null && data.to <= data.from -> {
                    binding.inputFromDate.showErrorWithoutText()
                    binding.inputToDate.showErrorWithoutText()
                }
            }

            // A null date gives empty text, which also overwrites text left from a recycled row.
            binding.inputFromDate.setText(data.from?.asString("dd MMMM yyyy") ?: "")
            binding.inputToDate.setText(data.to?.asString("dd MMMM yyyy") ?: "")
        }
    }
}
