/*
 * Shows sell-coin entries in a delegate-driven list and reports taps on them to the caller.
 * isForViewType claims only SellCoin items, onCreateViewHolder inflates the coin row, and the
 * holder binds the name, the formatted balance and the coin image. The click listener is set once
 * per holder but reads itemData at tap time, so a recycled holder reports whichever item it
 * currently shows.
 */
package com.evdatec.android.view.coins.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evdatec.android.databinding.ItemCoinBinding
import com.evdatec.android.domain.base.Coin
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.view.base.CurrencyFormatter
import com.evdatec.android.view.base.extension.setCoinImage

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

/**
 * Callback invoked with the tapped SellCoin; it gets nothing for other item types.
 */
class CoinAdapterDelegate(private val action: (CoinItem.SellCoin) -> Unit) :
    AdapterDelegate<CoinItem, DelegateViewHolder<CoinItem>>() {
    override fun isForViewType(position: Int, data: CoinItem): Boolean =
        data is CoinItem.SellCoin

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<CoinItem> =
        ViewHolder(
            ItemCoinBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    private inner class ViewHolder(val binding: ItemCoinBinding) :
        DelegateViewHolder<CoinItem>(binding.root) {
        init {
            // A cast that fails yields null, so the tap is ignored rather than crashing.
            itemView.setOnClickListener {
                (itemData as? CoinItem.SellCoin)?.let(action)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBind(data: CoinItem) {
            // Safe only because isForViewType routes SellCoin items here; any other type would
            // throw ClassCastException.
            data as CoinItem.SellCoin
            binding.tvCoinName.text = data.balanceItem.name
            // The Coin resolved from the code selects the formatting, and the raw code is appended
            // after a space, giving the formatted total followed by its code.
            val balance =
                CurrencyFormatter.format(
                    data.balanceItem.total,
                    Coin.fromCode(data.balanceItem.code)
                )
            binding.tvBalance.text = "$balance ${data.balanceItem.code}"
            binding.coinImg.setCoinImage(data.balanceItem.code)
        }
    }
}
