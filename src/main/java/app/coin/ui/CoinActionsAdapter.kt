/*
 * Builds and fills a list row of floating action buttons for WalletState.Actions items.
 * createViewHolder inflates the layout, finds each required child view and wraps them in a
 * CoinActionsBinding. The view holder attaches one shared click listener once. On each bind it
 * shows or hides the button containers, sets two labels and enables or disables the buttons from
 * the item's state.
 */
package app.coin.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.coin.Coin
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evdatec.android.R
import ui.binding.CoinActionsBinding
import wallet.WalletState

class CoinActionsAdapter(private val clickListener: View.OnClickListener) :
    ViewHolderFactory<WalletState, ItemViewHolder<WalletState>>() {

    /**
     * Only WalletState.Actions items match, which is what lets bind below cast the item without a
     * check.
     */
    override fun matches(item: Any?): Boolean = item is WalletState.Actions

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<WalletState> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coin_actions, parent, false)
        // Looks the views up in turn; the id of the first missing one goes into the error
        var missingId = R.id.fab_buy
        // run is inline, so the return at the end leaves createViewHolder with the holder, while
        // each return@run only leaves this block and falls through to the throw. Example: if
        // fab_markets is absent, missingId was just set to R.id.fab_markets, so the message names
        // that id.
        run {
            val fabBuy = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab_buy)
                ?: return@run
            missingId = R.id.fab_buy_container
            val fabBuyContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.fab_buy_container)
                ?: return@run
            missingId = R.id.fab_markets
            val fabMarkets = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab_markets)
                ?: return@run
            missingId = R.id.fab_sell
            val fabSell = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab_sell)
                ?: return@run
            missingId = R.id.fab_sell_container
            // The sell container is looked up only so that its absence fails creation; the result
            // is not kept, and the binding is built without it.
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.fab_sell_container)
                ?: return@run
            missingId = R.id.fab_staking
            val fabStaking = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab_staking)
                ?: return@run
            missingId = R.id.fab_staking_container
            val fabStakingContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.fab_staking_container)
                ?: return@run
            missingId = R.id.fab_trade
            val fabTrade = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab_trade)
                ?: return@run
            missingId = R.id.fab_trade_container
            val fabTradeContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.fab_trade_container)
                ?: return@run
            missingId = R.id.tv_markets
            val tvMarkets = ViewBindings.findChildViewById<TextView>(view, R.id.tv_markets)
                ?: return@run
            missingId = R.id.tv_trade
            val tvTrade = ViewBindings.findChildViewById<TextView>(view, R.id.tv_trade)
                ?: return@run
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here rather than the NullPointerException below.
            val binding = CoinActionsBinding(
                view as LinearLayout,
                fabBuy,
                fabBuyContainer,
                fabMarkets,
                fabSell,
                fabStaking,
                fabStakingContainer,
                fabTrade,
                fabTradeContainer,
                tvMarkets,
                tvTrade
            )
            return CoinActionsViewHolder(binding)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * An inner class, so it reads the adapter's clickListener directly.
     */
    inner class CoinActionsViewHolder(val binding: CoinActionsBinding) :
        ItemViewHolder<WalletState>(binding.root) {

        /**
         * Listeners are set once per holder rather than in bind, because a holder is rebound many
         * times; the single listener receives the clicked view and has to tell the five buttons
         * apart from it.
         */
        init {
            with(binding) {
                fabBuy.setOnClickListener(clickListener)
                fabSell.setOnClickListener(clickListener)
                fabTrade.setOnClickListener(clickListener)
                fabMarkets.setOnClickListener(clickListener)
                fabStaking.setOnClickListener(clickListener)
            }
        }

        override fun bind(item: WalletState) {
            val actions = item as WalletState.Actions
            with(binding) {
                // Buy is shown only for non-KEX coins whose depositItem exists and has
                // fiatAvailable true; a null depositItem yields null, which does not equal true.
                // Example: KEX hides buy and trade whatever its deposit item is, while another
                // coin with a depositItem whose fiatAvailable is false shows trade but hides buy.
                fabBuyContainer.visibility =
                    if (actions.balanceItem.code != Coin.KEX.code && actions.depositItem?.fiatAvailable == true)
                        View.VISIBLE
                    else
                        View.GONE
                fabTradeContainer.visibility =
                    if (actions.balanceItem.code != Coin.KEX.code && actions.depositItem != null)
                        View.VISIBLE
                    else
                        View.GONE

                tvMarkets.text = getContext()
                    .getString(R.string.coin_action_convert_title, actions.balanceItem.name)
                tvTrade.text = getContext()
                    .getString(R.string.coin_action_markets_title, actions.balanceItem.code)

                // actionEnabled switches four buttons but leaves fabStaking's enabled state
                // untouched, so staking depends only on its container's visibility below.
                fabBuy.isEnabled = actions.actionEnabled
                fabSell.isEnabled = actions.actionEnabled
                fabTrade.isEnabled = actions.actionEnabled
                fabMarkets.isEnabled = actions.actionEnabled

                // Each visibility is set in both directions on every bind, so a recycled holder
                // does not keep the previous item's state.
                fabStakingContainer.visibility =
                    if (actions.stakingAvailable)
                        View.VISIBLE
                    else
                        View.GONE
            }
        }

    }
}
