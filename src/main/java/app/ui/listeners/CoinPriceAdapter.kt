/*
 * Shows sell-coin entries in a RecyclerView: matches claims only CoinListItem.SellCoin items,
 * createViewHolder inflates a coin row, and each holder fills name, formatted balance and icon
 * from the item's balanceItem, with row clicks wired to a listener that receives the adapter.
 */
package app.ui.listeners

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.coin.Coin
import app.format.formatAmount
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.ui.util.loadCoinIcon
import app.withdraw.list.WithdrawResultHandler
import coin.CoinListItem
import ui.binding.CoinItemBinding

class CoinPriceAdapter(
    onItemClick: WithdrawResultHandler
) : ViewHolderFactory<CoinListItem, ItemViewHolder<CoinListItem>>() {

    /**
     * Kept as a function value typed to SellCoin, so the handler passed in must fit that type.
     */
    val onItemClick: (CoinListItem.SellCoin) -> Unit = onItemClick

    override fun matches(item: Any?): Boolean {
        return item is CoinListItem.SellCoin
    }

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<CoinListItem> {
        val binding = CoinItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return CoinPriceViewHolder(binding)
    }

    inner class CoinPriceViewHolder(
        private val binding: CoinItemBinding
    ) : ItemViewHolder<CoinListItem>(binding.root) {
        init {
            // Built once per holder in init rather than in bind, so rebinding a recycled row
            // creates no new listener.
            binding.root.setOnClickListener(CoinClickListener(0, this, this@CoinPriceAdapter))
        }

        override fun bind(item: CoinListItem) {
            // Throws ClassCastException for any other item, so this relies on matches having
            // routed only SellCoin items here.
            val coin = item as CoinListItem.SellCoin
            with(binding) {
                divider.text = coin.balanceItem.name
                // For code "ABC" the text reads "<formatted total> ABC"; the coin parsed from the
                // code only steers how the total is formatted.
                balance.text = coin.balanceItem.run {
                    val coinCode = Coin.fromCode(code)
                    "${total.formatAmount(coinCode)} $code"
                }
                binding.coinIcon.loadCoinIcon(coin.balanceItem.code)
            }
        }
    }
}
