/*
 * Renders the filter-and-sort header row of the coin list, with a sort button and four chips whose
 * checked state follows the TransactionFilter subtype of the bound item. Chip clicks do not change
 * the bound item: the holder reads the chip group's checked id, builds a fresh filter and reports
 * it through filterListener, reusing the bound filter when the titles match. The sort button
 * forwards its clicks unchanged to onClickListener, and its icon and selected state are set from
 * SortOrder on every bind.
 */
package com.evdatec.android.view.coin.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemCoinTransactionFilterBinding
import com.evdatec.android.domain.transaction.model.SortOrder
import com.evdatec.android.domain.transaction.model.TransactionFilter
import com.evdatec.android.presentation.coin.model.CoinListItem
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class CoinTransactionFilterAdapterDelegate(
    private val onClickListener: View.OnClickListener,
    private val filterListener: (TransactionFilter) -> Unit
) : AdapterDelegate<CoinListItem, DelegateViewHolder<CoinListItem>>() {
    /**
     * This delegate is chosen only for TransactionFilterItem entries, which is what lets onBind
     * cast without checking.
     */
    override fun isForViewType(position: Int, data: CoinListItem): Boolean =
        data is CoinListItem.TransactionFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<CoinListItem> =
        ViewHolder(ItemCoinTransactionFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private inner class ViewHolder(
        val binding: ItemCoinTransactionFilterBinding
    ) : DelegateViewHolder<CoinListItem>(binding.root) {

        // Listeners are attached once per holder rather than on every bind; the chip lambdas read
        // the chip group and the bound item only when clicked, so a recycled holder reports state
        // for its current item.
        init {
            with(binding) {
                fabSort.setOnClickListener(onClickListener)
                chipAll.setOnClickListener { onClickFilter() }
                chipStatus.setOnClickListener { onClickFilter() }
                chipPeriod.setOnClickListener { onClickFilter() }
                chipType.setOnClickListener { onClickFilter() }
            }
        }

        override fun onBind(data: CoinListItem) {
            // The cast throws ClassCastException if any other CoinListItem reaches this holder;
            // isForViewType prevents that.
            data as CoinListItem.TransactionFilterItem

            with(binding) {
                // A chip is checked only when the filter is its matching subtype, so a filter of
                // any other subtype leaves all four unchecked.
                chipAll.isChecked = data.transactionFilter is TransactionFilter.All
                chipStatus.isChecked = data.transactionFilter is TransactionFilter.Status
                chipPeriod.isChecked = data.transactionFilter is TransactionFilter.Period
                chipType.isChecked = data.transactionFilter is TransactionFilter.Type

                fabSort.setImageResource(
                    if (data.sortOrder == SortOrder.REVERSE)
                        R.drawable.ic_sort_reverse_blue
                    else
                        R.drawable.ic_sort_base_blue
                )

                // SortOrder.UNKNOWN gives the base icon and an unselected button, REVERSE gives
                // the reverse icon and a selected button, and any other order gives the base icon
                // and a selected button.
                fabSort.isSelected = data.sortOrder != SortOrder.UNKNOWN
            }
        }

        private fun onClickFilter() {
            val newFilter = createNewFilter()
            // A safe cast is used here because this runs at click time, and a null result always
            // sends the newly built filter.
            val currentFilter = (itemData as? CoinListItem.TransactionFilterItem)?.transactionFilter
            // Keep the current filter (with its settings) when the same kind of filter is chosen again
            filterListener(
                if (currentFilter != null && newFilter.title == currentFilter.title) {
                    // Titles are compared instead of instances, so if a configured Period is bound
                    // and the period chip is clicked again, the new empty Period() is dropped and
                    // the configured one is sent back.
                    currentFilter
                } else {
                    newFilter
                }
            )
        }

        // Any id other than the three listed, including the type chip or View.NO_ID when no chip
        // is checked, yields TransactionFilter.Type().
        private fun createNewFilter(): TransactionFilter =
            when (binding.chips.checkedChipId) {
                R.id.chip_all -> TransactionFilter.All
                R.id.chip_period -> TransactionFilter.Period()
                R.id.chip_status -> TransactionFilter.Status()
                else -> TransactionFilter.Type()
            }
    }
}
