/*
 * Draws the selector rows of the filter list. A tap on the row selects its value, and a tap on the
 * sort icon asks for a change of sort direction. Row taps send the adapter position and the item
 * to action, while icon taps send only the item to changeSort. Selection state comes from the
 * shared SingleChoiceSelectionHelper, looked up by position. It sets the title style and colour,
 * the check mark and whether the sort icon shows.
 */
package com.evdatec.android.view.transaction_filter.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemTransactionFilterSelectorBinding
import com.evdatec.android.domain.transaction.model.SortOrder
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilterSortTypeValue
import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder
import ru.zentano.android.ui.adapters.selection.SingleChoiceSelectionHelper

/**
 * changeSort does nothing by default, so callers without sortable rows can leave it out.
 */
class TransactionFilterSelectorAdapterDelegate(
    private val selectionHelper: SingleChoiceSelectionHelper,
    private val action: (Pair<Int, TransactionFilterRvItem.Selector<*>>) -> Unit,
    private val changeSort: (TransactionFilterRvItem.Selector<*>) -> Unit = {}
) : AdapterDelegate<BaseItem, DelegateViewHolder<BaseItem>>() {

    override fun isForViewType(position: Int, data: BaseItem): Boolean =
        data is TransactionFilterRvItem.Selector<*>

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<BaseItem> {
        val view = ItemTransactionFilterSelectorBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    private inner class ViewHolder(
        val binding: ItemTransactionFilterSelectorBinding
    ) : DelegateViewHolder<BaseItem>(binding.root) {

        init {
            // The handler reads itemData when the tap happens rather than keeping the bound item,
            // so a recycled holder reports its current row.
            itemView.setOnClickListener {
                (itemData as? TransactionFilterRvItem.Selector<*>)?.let { item ->
                    action(adapterPosition to item)
                }
            }
            binding.icSort.setOnClickListener {
                (itemData as? TransactionFilterRvItem.Selector<*>)?.let { item ->
                    changeSort(item)
                }
            }
        }

        override fun onBind(data: BaseItem) {
            data as TransactionFilterRvItem.Selector<*>
            binding.tvTitle.setText(data.title)

            // Selection comes from the adapter position, so the helper must be kept in step with
            // the list's current positions.
            val isSelected = selectionHelper.isSelected(adapterPosition)

            updateTextSelection(isSelected)

            binding.icCheck.isVisible = isSelected
            binding.root.isSelected = isSelected
            // The sort icon shows only on a selected row whose value is an
            // OrderHistoryFilterSortTypeValue; other selector rows never show it.
            binding.icSort.isVisible = data.value is OrderHistoryFilterSortTypeValue && isSelected
            // The drawable is set even while the icon is hidden. REVERSE picks the reverse icon,
            // and any other order, UNKNOWN included, picks the base icon.
            binding.icSort.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    if (data.sortOrder == SortOrder.REVERSE) R.drawable.ic_sort_reverse_dark else R.drawable.ic_sort_base_dark
                )
            )
        }

        /**
         * A selected row gets the semibold style and the on-background colour; an unselected row
         * gets the medium style and the on-secondary colour.
         */
        private fun updateTextSelection(isSelected: Boolean) {
            TextViewCompat.setTextAppearance(
                binding.tvTitle,
                when {
                    isSelected -> R.style.TextAppearance_AppTheme_Body1_Semibold
                    else -> R.style.TextAppearance_AppTheme_Body1_Medium
                }
            )
            // This runs after setTextAppearance, so the colour chosen here replaces any text
            // colour the style sets.
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    when {
                        isSelected -> R.color.color_on_background
                        else -> R.color.color_on_secondary
                    }
                )
            )
        }
    }
}
