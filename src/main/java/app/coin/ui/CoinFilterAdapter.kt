/*
 * Builds and fills the transaction filter row for WalletState.TransactionFilterItem items: a
 * horizontal strip of four filter chips plus a sort button. createViewHolder collects the required
 * child views into a ToolbarContentBinding. On bind, the holder checks the chip that matches the
 * item's current filter and sets the sort icon. Sort clicks go to clickListener, and chip taps
 * become a TransactionFilter that is passed to filterListener.
 */
package app.coin.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.transactionfilter.TransactionDirection
import app.transactionfilter.TransactionFilter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evdatec.android.R
import ui.binding.ToolbarContentBinding
import wallet.WalletState

class CoinFilterAdapter(
    private val clickListener: View.OnClickListener,
    private val filterListener: (TransactionFilter) -> Unit
) : ViewHolderFactory<WalletState, ItemViewHolder<WalletState>>() {

    override fun matches(item: Any?): Boolean = item is WalletState.TransactionFilterItem

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<WalletState> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_coin_transaction_filter, parent, false)
        // Looks the views up in turn; the id of the first missing one goes into the error
        var missingId = R.id.chip_all
        // Same shape as the other adapters: each return@run jumps to the throw below, with
        // missingId naming the first absent view, and the return inside the inline run leaves the
        // function with the holder.
        run {
            val chipAll = ViewBindings.findChildViewById<Chip>(view, R.id.chip_all)
                ?: return@run
            missingId = R.id.chip_period
            val chipPeriod = ViewBindings.findChildViewById<Chip>(view, R.id.chip_period)
                ?: return@run
            missingId = R.id.chip_status
            val chipStatus = ViewBindings.findChildViewById<Chip>(view, R.id.chip_status)
                ?: return@run
            missingId = R.id.chip_type
            val chipType = ViewBindings.findChildViewById<Chip>(view, R.id.chip_type)
                ?: return@run
            missingId = R.id.chips
            val chips = ViewBindings.findChildViewById<ChipGroup>(view, R.id.chips)
                ?: return@run
            missingId = R.id.fab_sort
            val fabSort = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab_sort)
                ?: return@run
            // The cast assumes the layout's root is a HorizontalScrollView; any other root throws
            // ClassCastException here.
            val binding = ToolbarContentBinding(
                view as HorizontalScrollView,
                chipAll,
                chipPeriod,
                chipStatus,
                chipType,
                chips,
                fabSort
            )
            return CoinFilterViewHolder(binding)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class CoinFilterViewHolder(val binding: ToolbarContentBinding) :
        ItemViewHolder<WalletState>(binding.root) {

        /**
         * All four chips share applyFilter, which works out the filter from the group's checked
         * chip rather than from which chip was clicked.
         */
        init {
            with(binding) {
                sortButton.setOnClickListener(clickListener)
                chipAll.setOnClickListener { applyFilter() }
                chipStatus.setOnClickListener { applyFilter() }
                chipPeriod.setOnClickListener { applyFilter() }
                chipType.setOnClickListener { applyFilter() }
            }
        }

        override fun bind(item: WalletState) {
            val transactionFilter =
                (item as WalletState.TransactionFilterItem).transactionFilter
            // The chip whose filter class matches the current filter is checked and the others are
            // cleared, so a recycled holder shows no stale selection.
            binding.chipAll.isChecked = transactionFilter is TransactionFilter.AllFilter
            binding.chipStatus.isChecked = transactionFilter is TransactionFilter.StatusFilter
            binding.chipPeriod.isChecked = transactionFilter is TransactionFilter.PeriodFilter
            binding.chipType.isChecked = transactionFilter is TransactionFilter.TypeFilter

            // REVERSE gets the reverse icon and every other order, UNKNOWN included, gets the base
            // icon. isSelected then marks any order other than UNKNOWN, so a known non-reverse
            // order shows the base icon in the selected state.
            binding.sortButton.setImageResource(
                when (item.sortOrder) {
                    TransactionDirection.REVERSE -> R.drawable.ic_sort_reverse_blue
                    else -> R.drawable.ic_sort_base_blue
                }
            )
            binding.sortButton.isSelected = item.sortOrder != TransactionDirection.UNKNOWN
        }

        private fun applyFilter() {
            // checkedChipId is View.NO_ID when no chip is checked, so that case, like chip_type,
            // falls to TypeFilter(null); each new filter is built with null arguments.
            when (binding.chipGroup.checkedChipId) {
                R.id.chip_all -> TransactionFilter.AllFilter
                R.id.chip_status -> TransactionFilter.StatusFilter(null)
                R.id.chip_period -> TransactionFilter.PeriodFilter(null, null, null)
                else -> TransactionFilter.TypeFilter(null)
            }.let { filterType ->
                val storeFilter =
                    (item as? WalletState.TransactionFilterItem)?.transactionFilter
                // Keeps the current filter when the same kind of filter is chosen again
                val retainFilter = storeFilter?.takeIf { filterType.title == storeFilter.title }
                    ?: filterType
                filterListener(retainFilter)
            }
        }
    }

    private companion object {
        const val defaultIndex: Int = 0
    }
}
