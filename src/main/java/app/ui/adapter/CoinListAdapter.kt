/*
 * Supplies recycler view holders for buy-coin list items. matches accepts only BuyCoin entries,
 * createViewHolder inflates the coin item layout, and each holder shows the coin's name, icon and
 * code. A row click goes to ItemClickListener along with the holder and this adapter.
 */
package app.ui.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.country.ui.ItemClickListener
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.ui.util.ViewHelper
import coin.CoinListItem
import ui.binding.CoinItemBinding

class CoinListAdapter(
    val onItemClick: (CoinListItem.BuyCoin) -> Unit
) : ViewHolderFactory<CoinListItem, ItemViewHolder<CoinListItem>>() {

    override fun matches(item: Any?) = item is CoinListItem.BuyCoin

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<CoinListItem> = CoinViewHolder(CoinItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    inner class CoinViewHolder(val binding: CoinItemBinding) : ItemViewHolder<CoinListItem>(binding.root) {

        init {
            itemView.setOnClickListener(ItemClickListener(this, this@CoinListAdapter, 1))
        }

        override fun bind(item: CoinListItem) {
            // The cast holds only because matches admits just BuyCoin, so any other CoinListItem
            // kind reaching bind would throw here.
            val balanceItem = (item as CoinListItem.BuyCoin).balanceItem
            // The divider view gets the coin name, and the balance view below gets the code.
            binding.divider.text = balanceItem.name
            ViewHelper.loadCoinIcon(binding.coinIcon, balanceItem.code)
            binding.balance.text = balanceItem.code
        }

    }

}
