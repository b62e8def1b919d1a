/*
 * Adapter delegate that draws the row of coin action buttons for Actions list items. The owner
 * supplies one click listener, and it is attached once to all five buttons when a holder is
 * created, so that listener must tell the actions apart by the view it receives. Each bind only
 * changes visibility, labels and enabled state from the item.
 */
package com.evdatec.android.view.coin.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone

import com.evdatec.android.R
import com.evdatec.android.databinding.ItemCoinActionsBinding
import com.evdatec.android.domain.base.Coin
import com.evdatec.android.presentation.coin.model.CoinListItem

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class CoinActionsAdapterDelegate(
    private val onClickListener: View.OnClickListener
) : AdapterDelegate<CoinListItem, DelegateViewHolder<CoinListItem>>() {

    override fun isForViewType(position: Int, data: CoinListItem): Boolean =
        data is CoinListItem.Actions

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<CoinListItem> =
            ViewHolder(ItemCoinActionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private inner class ViewHolder(
            val binding: ItemCoinActionsBinding
    ) : DelegateViewHolder<CoinListItem>(binding.root) {

        // Listeners are set once per holder rather than per bind, because the same listener serves
        // every item this holder shows.
        init {
            binding.fabBuy.setOnClickListener(onClickListener)
            binding.fabSell.setOnClickListener(onClickListener)
            binding.fabTrade.setOnClickListener(onClickListener)
            binding.fabMarkets.setOnClickListener(onClickListener)
            binding.fabStaking.setOnClickListener(onClickListener)
        }

        override fun onBind(data: CoinListItem) {
            // The cast relies on isForViewType sending only Actions items here; any other item
            // would throw ClassCastException.
            data as CoinListItem.Actions
            val isKex = data.balanceItem.code == Coin.KEX.code
            // Buy is hidden for KEX, when there is no deposit item, or when that item has
            // fiatAvailable false; for example, a non-KEX coin whose deposit item lacks fiat shows
            // Trade but no Buy.
            binding.fabBuyContainer.isGone = isKex || data.depositItem == null || !data.depositItem.fiatAvailable
            binding.fabTradeContainer.isGone = data.balanceItem.code == Coin.KEX.code || data.depositItem == null
            binding.tvMarkets.text = context.getString(R.string.coin_action_markets, data.balanceItem.name)
            binding.tvTrade.text = context.getString(R.string.coin_action_trade, data.balanceItem.code)
            binding.fabBuy.isEnabled = data.actionEnabled
            binding.fabSell.isEnabled = data.actionEnabled
            binding.fabTrade.isEnabled = data.actionEnabled
            binding.fabMarkets.isEnabled = data.actionEnabled
            binding.fabStaking.isEnabled = data.actionEnabled
            // Staking visibility depends only on the staking flag, not on the coin being KEX.
            binding.fabStakingContainer.isGone = !data.stakingAvailable
        }
    }
}
