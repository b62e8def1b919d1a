/*
 * Draws the CoinItem.Search row of a delegate-based coin list. The view holder wires its text
 * watcher and cancel button once, when it is created. Binding only pushes the item's text into the
 * field.
 */
package com.evdatec.android.view.coins.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged

import com.evdatec.android.databinding.ItemCoinSearchBinding
import com.evdatec.android.presentation.coins.model.CoinItem

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder
import ui.util.setTextIfChanged

/**
 * The search row of a coin list: each edit passes the query to onQuery, and cancel clears it.
 */
class SearchCoinAdapterDelegate(private val onQuery: (String) -> Unit) :
    AdapterDelegate<CoinItem, DelegateViewHolder<CoinItem>>() {
    /**
     * Claims only Search items, so onBind can cast without checking.
     */
    override fun isForViewType(position: Int, data: CoinItem): Boolean =
        data is CoinItem.Search

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<CoinItem> =
        ViewHolder(ItemCoinSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private inner class ViewHolder(val binding: ItemCoinSearchBinding) :
        DelegateViewHolder<CoinItem>(binding.root) {
        init {
            binding.inputSearch.doAfterTextChanged {
                // A null Editable counts as an empty query.
                val query = it?.toString() ?: ""
                binding.actionCancelSearch.isVisible = query.isNotEmpty()
                // The spacer shows only while the query is empty, the opposite of the cancel
                // button.
                binding.searchEmptySpace.isGone = query.isNotEmpty()
                onQuery(query)
            }
            // Clearing the text fires the watcher above, which hides this button and reports an
            // empty query.
            binding.actionCancelSearch.setOnClickListener { binding.inputSearch.text?.clear() }
        }

        override fun onBind(data: CoinItem) {
            binding.inputSearch.setTextIfChanged((data as CoinItem.Search).text)
        }
    }
}
