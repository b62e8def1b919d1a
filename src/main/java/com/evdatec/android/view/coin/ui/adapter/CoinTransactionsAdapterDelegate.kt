/*
 * Shows the transaction history as a nested list inside a single row of the coin list. Each holder
 * owns a DefaultDelegateAdapter combining TxAdapterDelegate and TxMonthAdapterDelegate, attaches
 * it to the inner list once in init, and on each bind swaps in the row's transactions and shows or
 * hides an empty-data label.
 */
package com.evdatec.android.view.coin.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evdatec.android.databinding.ItemCoinTransactionListBinding
import com.evdatec.android.presentation.coin.model.CoinListItem
import com.evdatec.android.presentation.coin.model.TxListItem
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

class CoinTransactionsAdapterDelegate(
    private val action: (TxHistoryObject) -> Unit
) : AdapterDelegate<CoinListItem, DelegateViewHolder<CoinListItem>>() {
    override fun isForViewType(position: Int, data: CoinListItem): Boolean =
        data is CoinListItem.Transactions

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<CoinListItem> =
        ViewHolder(ItemCoinTransactionListBinding.inflate(LayoutInflater.from(parent.context), parent, false), action)

    private class ViewHolder(
        val binding: ItemCoinTransactionListBinding,
        action: (TxHistoryObject) -> Unit
    ) : DelegateViewHolder<CoinListItem>(binding.root) {

        // Every holder builds its own inner adapter, and action is passed to TxAdapterDelegate so
        // that taps on inner transaction rows reach the callback given to this delegate.
        private val adapter = DefaultDelegateAdapter<TxListItem>().apply {
            this += TxAdapterDelegate(action)
            this += TxMonthAdapterDelegate()
        }

        init {
            binding.transactionList.adapter = adapter
        }

        override fun onBind(data: CoinListItem) {
            data as CoinListItem.Transactions
            // A null transaction list is handled like an empty one, so tvNoData appears in both
            // cases and is hidden once at least one item is present.
            adapter.items = data.transactions ?: emptyList()
            binding.tvNoData.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
