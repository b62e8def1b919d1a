/*
 * Fills the wallet's coin list inside FragmentWalletBinding. setData switches between the
 * empty-state view and the RecyclerView, and for a non-empty list it reuses or attaches a
 * CoinsItemAdapter and hands it the coins. The adapter keeps the current list, computes a DiffUtil
 * diff against each new list and dispatches the resulting insertions, removals and moves. Each
 * ViewHolder binds one CurrencyBalanceItem. Taps on the row or on its delisting banner go to the
 * action given to the delegate, as a CoinItem.CoinBalanceObject built from that item.
 */
package com.evdatec.android.view.wallet.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentWalletBinding
import com.evdatec.android.databinding.ItemWalletCoinBinding
import com.evdatec.android.domain.base.Coin
import com.evdatec.android.domain.wallet.model.CurrencyBalanceItem
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.presentation.wallet.model.WalletItem
import com.evdatec.android.v2.delisting.DelistingView
import com.evdatec.android.view.base.CurrencyFormatter
import com.evdatec.android.view.base.extension.addElevationUpdater
import com.evdatec.android.view.base.extension.setCoinImage
import com.evdatec.android.view.base.extension.toCurrency

/**
 * Works on the fragment's existing views and creates none of its own apart from the adapter, which
 * receives the action as its click handler.
 */
class WalletCoinAdapterDelegate(
    private val binding: FragmentWalletBinding,
    private val action: (CoinItem.CoinBalanceObject) -> Unit
) {
    /**
     * A null item and an empty coin list give the same result: the empty-state view is shown and
     * the list is hidden. Any non-null value must be WalletItem.Coins, or the cast fails.
     */
    fun setData(data: WalletItem?) {
        if (data == null) {
            binding.itemWalletNoCoins.itemWalletNoCoins.visibility = View.VISIBLE
            binding.walletCoinsRecyclerView.visibility = View.GONE
        } else {
            val coins = (data as WalletItem.Coins).coins
            if (coins.isEmpty()) {
                binding.itemWalletNoCoins.itemWalletNoCoins.visibility = View.VISIBLE
                binding.walletCoinsRecyclerView.visibility = View.GONE
            } else {
                binding.itemWalletNoCoins.itemWalletNoCoins.visibility = View.GONE
                binding.walletCoinsRecyclerView.visibility = View.VISIBLE
                // The attached adapter is kept, so setItems diffs against the coins shown; the
                // first call attaches a new one and every coin arrives as an insertion.
                val adapter = binding.walletCoinsRecyclerView.adapter as? CoinsItemAdapter
                    ?: CoinsItemAdapter(action).also { binding.walletCoinsRecyclerView.adapter = it }
                adapter.setItems(coins)
                // With no animator, the updates dispatched by setItems appear at once instead of
                // being animated.
                binding.walletCoinsRecyclerView.itemAnimator = null
                binding.walletCoinsRecyclerView.addElevationUpdater(
                    R.dimen.elevation_small,
                    binding.toolbar
                )
            }
        }
    }

    class CoinsItemAdapter(
        private val clickAction: (CoinItem.CoinBalanceObject) -> Unit
    ) : RecyclerView.Adapter<CoinsItemAdapter.ViewHolder>() {
        /**
         * The only source for getItemCount and onBindViewHolder, and it is replaced only in
         * setItems.
         */
        private var itemData: List<CurrencyBalanceItem> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                ItemWalletCoinBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        /**
         * The diff is computed before itemData is replaced and dispatched after it, so
         * getItemCount already reports the new size when RecyclerView receives the notifications.
         * Example: old [BTC, ETH] and new [BTC, ETH, XRP] give one insertion at position 2.
         */
        fun setItems(items: List<CurrencyBalanceItem>) {
            val result =
                DiffUtil.calculateDiff(IdentifiableDiffCallback(itemData, items))
            itemData = items
            result.dispatchUpdatesTo(this)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.onBind(itemData[position])
        }

        override fun getItemCount() = itemData.size

        class IdentifiableDiffCallback(
            private val oldList: List<CurrencyBalanceItem>,
            private val newList: List<CurrencyBalanceItem>
        ) : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            /**
             * Identity here is full equality. An item whose total or any other field changes no
             * longer matches its old entry, so it is dispatched as a removal plus an insertion
             * rather than as a change.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                return if (oldItem == newItem) {
                    true
                } else if (oldItem.javaClass != newItem.javaClass) {
                    false
                } else {
                    oldItem == newItem
                }
            }

            /**
             * Only reached for pairs that areItemsTheSame matched, and those are already equal, so
             * it returns true for them.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * Inner so that it can reach the adapter's clickAction.
         */
        inner class ViewHolder(val binding: ItemWalletCoinBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * The listener and the composable content are set again on every bind because holders
             * are recycled across coins, and each one captures the coin of the current bind.
             */
            fun onBind(coin: CurrencyBalanceItem) {
                itemView.setOnClickListener {
                    clickAction.invoke(
                        CoinItem.CoinBalanceObject(
                            coin.balanceItem.code,
                            coin.balanceItem.name,
                            coin.balanceItem.available,
                            coin.balanceItem.total,
                            coin.extra
                        )
                    )
                }

                with(binding) {
                    tvCoinTicker.text = coin.balanceItem.code

                    // The delisting banner's tap goes to the same action, with the same
                    // CoinBalanceObject fields, as a tap on the row itself.
                    isDelisted.setContent {
                        DelistingView(messageResId = R.string.pair_delisting) {
                            clickAction.invoke(
                                CoinItem.CoinBalanceObject(
                                    coin.balanceItem.code,
                                    coin.balanceItem.name,
                                    coin.balanceItem.available,
                                    coin.balanceItem.total,
                                    coin.extra
                                )
                            )
                        }
                    }

                    // The banner is shown only when the item carries extra data; a null extra
                    // hides it.
                    isDelisted.isVisible = coin.extra != null

                    tvCoinName.text = coin.balanceItem.name
                    // Shows the coin's total with the number of fraction digits that Coin.fromCode
                    // reports for its code.
                    tvBalance.text = coin.balanceItem.total.toDouble().toCurrency(
                        noSymbol = false,
                        maxFractionDigits = Coin.fromCode(coin.balanceItem.code).fractionDigitsToDisplay
                    )
                    // favoriteTotal is always formatted as dollars, whatever the coin.
                    tvCurrencyBalance.text = CurrencyFormatter.format(
                        coin.favoriteTotal.toDouble(),
                        dollar = CurrencyFormatter.CurrencyType.Dollar
                    )

                    coinImg.setCoinImage(coin.balanceItem.code)
                }
            }
        }
    }
}
