/*
 * Shows a coin's transaction history for WalletState.Transactions items as one row of the outer
 * list, holding its own nested RecyclerView. createViewHolder collects the nested list and an
 * empty-state text into a CoinTransactionListBinding. Each holder owns a ListAdapter with a
 * transaction delegate and a month delegate. On bind, it hands that adapter the item's
 * TransactionGroup list and shows the empty-state text when the list is empty.
 */
package app.coin.ui

import adapter.ListAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.withdraw.TxHistoryObject
import bindings.CoinTransactionListBinding
import com.evdatec.android.R
import wallet.TransactionGroup
import wallet.WalletState

class CoinTransactionAdapter(onTransactionClick: (TxHistoryObject) -> Unit) :
    ViewHolderFactory<WalletState, ItemViewHolder<WalletState>>() {

    private val onTransactionClick: (TxHistoryObject) -> Unit = onTransactionClick

    override fun matches(item: Any?): Boolean = item is WalletState.Transactions

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<WalletState> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_coin_transaction_list, parent, false)
        // Looks the views up in turn; the id of the first missing one goes into the error
        var missingId = R.id.transaction_list
        // Each return@run leaves this inline block for the throw below, with missingId naming the
        // first absent view; the return inside leaves the function with the holder.
        run {
            val transactionList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.transaction_list)
                ?: return@run
            missingId = R.id.tv_no_data
            val tvNoData = ViewBindings.findChildViewById<TextView>(view, R.id.tv_no_data)
                ?: return@run
            val binding = CoinTransactionListBinding(view as FrameLayout, transactionList, tvNoData)

            return CoinTransactionViewHolder(binding, onTransactionClick)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * A nested class, not an inner one, so the click callback comes in through the constructor
     * instead of from the adapter.
     */
    class CoinTransactionViewHolder(
        private val binding: CoinTransactionListBinding,
        onTransactionClick: (TxHistoryObject) -> Unit
    ) :
        ItemViewHolder<WalletState>(binding.root) {

        /**
         * Created once per holder and kept across binds; rebinding only swaps its items.
         */
        private val listAdapter: ListAdapter<TransactionGroup> = ListAdapter(0)

        init {
            // Transaction clicks reach onTransactionClick through this delegate.
            listAdapter.addDelegate(TransactionAdapterDelegate(onTransactionClick))
            listAdapter.addDelegate(MonthAdapterDelegate())

            binding.transactionList.adapter = listAdapter
        }

        override fun bind(item: WalletState) {
            val transactions = (item as WalletState.Transactions).transactions
            // A null transactions list is treated as empty, so the no-data text is shown instead
            // of the list.
            listAdapter.setItems(transactions.orEmpty())

            // Emptiness is read back from the adapter's items after setItems, and visibility is
            // set in both directions for recycled holders.
            binding.tvNoData.visibility = if (listAdapter.items.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
