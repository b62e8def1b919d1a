/*
 * Backs the wallet coin list. CoinAdapter binds each CurrencyBalanceItem in coins to an inflated
 * item_wallet_coin row with ticker, name, coin balance, fiat balance and icon. Rows whose extra is
 * non-null also show a Compose delisting notice, and its action button rebuilds a
 * CoinBalanceObject from the item and hands it to onCoinClick. CoinDiffCallback compares two
 * snapshots of the list by equality for DiffUtil. Assigning coins does not by itself redraw
 * anything; the adapter must be notified afterwards.
 */
package app.brinelio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.coin.Coin
import app.coin.ui.ClickHandler
import app.compose.ComposeUtils
import app.format.NumberFormatter
import app.ui.util.formatCurrencyDouble
import app.ui.util.loadCoinIcon
import app.wallet.CurrencyBalanceItem
import app.wallet5.ErrorMessage
import com.evdatec.android.R
import ui.binding.MainScreenBinding
import ui.binding.WalletCoinItemBinding
import wallet.WalletEvent.CoinBalanceObject

class CoinListController(
    val binding: MainScreenBinding,
    val onCoinClick: (CoinBalanceObject) -> Unit
) {

    class CoinAdapter(val onCoinClick: (CoinBalanceObject) -> Unit) :
        RecyclerView.Adapter<CoinAdapter.CoinViewHolder>() {
        /**
         * A plain var with no setter logic, so the adapter needs a separate notify after each new
         * list is assigned.
         */
        var coins: List<CurrencyBalanceItem> = emptyList()

        class CoinViewHolder(val binding: WalletCoinItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            companion object {
                /**
                 * Matches the default view type 0, since getItemViewType is not overridden.
                 */
                const val VIEW_TYPE = 0
            }
        }

        override fun getItemCount() = coins.size

        /**
         * Fills the row entirely from coins[position], so recycled views are overwritten field by
         * field. A position outside coins throws on indexing.
         */
        override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
            with(coins[position]) {
                // A fresh listener is set on every bind, so a recycled row never keeps the
                // previous item's handler.
                holder.itemView.setOnClickListener(ClickHandler(2, this, this@CoinAdapter))

                with(holder.binding) {
                    // coin ticker
                    tvCoinTicker.text = balanceItem.code
                    // coin delisted notice
                    isDelisted.setContent(
                        ComposeUtils.composableLambdaNoCache(
                            430688007,
                            { composer: Composer, changed: Int ->
                                if (changed and 11 != 2 || composer.skipping.not()) {
                                    // The button copies code, name, available and total from
                                    // balanceItem, together with the row's extra, into a
                                    // CoinBalanceObject for onCoinClick.
                                    ErrorMessage(
                                        modifier = null,
                                        stringId = R.string.delisting,
                                        onActionButtonClick = {
                                            onCoinClick(
                                                CoinBalanceObject(
                                                    code = balanceItem.code,
                                                    name = balanceItem.name,
                                                    available = balanceItem.available,
                                                    extra = extra,
                                                    total = balanceItem.total,
                                                )
                                            )
                                        },
                                        composer = composer,
                                        value = 0,
                                        value2 = 1
                                    )
                                } else {
                                    // Taken when the changed flags report nothing new and the
                                    // composer is skipping, so the earlier notice is kept.
                                    composer.skipToGroupEnd()
                                }
                            }, true))
                    // Content is set for every row, but the notice shows only when extra is
                    // non-null, which also hides it again on recycled rows.
                    isDelisted.isVisible = extra != null
                    // coin name
                    tvCoinName.text = balanceItem.name
                    // coin balance
                    val coinDigits = balanceItem.total.toDouble()
                        .formatCurrencyDouble(
                            true,
                            Coin.CoinLookup
                                .fromCode(balanceItem.code).fractionDigits,
                            4,
                        )
                    // The coin balance uses the fractionDigits that Coin.CoinLookup returns for
                    // this code, so precision differs per coin.
                    tvBalance.text = coinDigits
                    // fiat balance
                    val usdBalance = NumberFormatter.formatDouble(
                        favoriteTotal.toDouble()
                    )
                    // The fiat figure comes from favoriteTotal, not from balanceItem.total.
                    tvCurrencyBalance.text = usdBalance
                    coinImg.loadCoinIcon(balanceItem.code)
                }
            }
        }

        /**
         * Rows are inflated with attachToRoot false, because RecyclerView attaches them itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CoinViewHolder(
                WalletCoinItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_wallet_coin, parent, false)
                )
            )

        /**
         * Both lists are read by index, so neither may change while DiffUtil runs.
         */
        class CoinDiffCallback(
            val oldItems: List<CurrencyBalanceItem>,
            val newItems: List<CurrencyBalanceItem>
        ) : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldItems.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity is full equality, so any changed field makes DiffUtil treat the row as
                // removed and inserted rather than updated.
                return oldItems[oldItemPosition] == newItems[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                // Equal items return true at once; otherwise the class check and equality decide,
                // so the result always equals plain equality.
                return if (oldItem == newItem) {
                    true
                } else oldItem.javaClass == newItem.javaClass && (oldItem
                        == newItem)
            }
        }
    }
}
