/*
 * Binds every DepositItem in a list to the coin row layout, showing its currency name, formatted
 * balance and coin image. The click handler is set once per view holder and passes whichever item
 * the holder is currently showing to the supplied action.
 */
package com.evdatec.android.view.deposit_list.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evdatec.android.databinding.ItemEvdaTecNewBinding
import com.evdatec.android.domain.base.Coin
import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.view.base.CurrencyFormatter
import com.evdatec.android.view.base.extension.setCoinImage
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class EvdaTecAdapterDelegate(
    private val action: (DepositItem) -> Unit
) : AdapterDelegate<DepositItem, DelegateViewHolder<DepositItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<DepositItem> {
        val viewBinding = ItemEvdaTecNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    /**
     * This delegate accepts every item at any position, so it is meant to be the adapter's only
     * delegate.
     */
    override fun isForViewType(position: Int, data: DepositItem): Boolean =
        true

    private inner class ViewHolder(val binding: ItemEvdaTecNewBinding) :
        DelegateViewHolder<DepositItem>(binding.root) {

        init {
            // itemData is the holder's current item, so a recycled row reports its latest item. A
            // click is ignored while it is still null.
            itemView.setOnClickListener { itemData?.let(action) }
        }

        override fun onBind(data: DepositItem) {
            binding.tvCoinName.text = data.currency?.name
            // A missing balance shows as zero. For example, a null balance with code "BTC" reads
            // "0 BTC". Otherwise the total is formatted for the coin that matches the balance's
            // own code.
            binding.tvCoinAmount.text = "${data.balance?.let { CurrencyFormatter.format(it.total, Coin.fromCode(it.code)) } ?: "0"} ${data.currency?.code}"
            // An empty code is passed when the currency is missing.
            binding.coinImg.setCoinImage(data.currency?.code ?: "")
        }
    }
}
