/*
 * Adapter delegate that draws BuyCoin list items with the coin item layout and reports taps
 * through the action callback. isForViewType accepts only BuyCoin entries, so onBind can cast its
 * data without a check.
 */
package com.evdatec.android.view.exchanger.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdatec.android.databinding.ItemCoinBinding
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.view.base.extension.setCoinImage
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class CoinPairAdapterDelegate(
    private val action: (CoinItem.BuyCoin) -> Unit
) : AdapterDelegate<CoinItem, DelegateViewHolder<CoinItem>>() {

    override fun isForViewType(position: Int, data: CoinItem): Boolean {
        return data is CoinItem.BuyCoin
    }

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<CoinItem> {
        return ViewHolder(ItemCoinBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private inner class ViewHolder(val binding: ItemCoinBinding) : DelegateViewHolder<CoinItem>(binding.root) {

        init {
            itemView.setOnClickListener {
                // itemData is read when the click happens, so the callback gets the item bound at
                // that moment. The type check skips the tap when nothing is bound or the item is
                // another kind.
                val coin = itemData
                if (coin is CoinItem.BuyCoin) {
                    action(coin)
                }
            }
        }

        override fun onBind(data: CoinItem) {
            data as CoinItem.BuyCoin
            binding.tvCoinName.text = data.balanceItem.name
            binding.coinImg.setCoinImage(data.balanceItem.code)
            // The balance text view shows the coin code here, not an amount.
            binding.tvBalance.text = data.balanceItem.code
        }
    }

}
