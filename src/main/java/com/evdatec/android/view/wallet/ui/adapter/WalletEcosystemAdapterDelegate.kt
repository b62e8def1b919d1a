/*
 * Binds the single ecosystem account row. The click handler is set once at construction, and
 * setData hides the row for null or fills it from a WalletItem.Ecosystem. Ticker and name come
 * from fixed string resources rather than from the coin. Balance, dollar value and icon come from
 * the item's coin.
 */
package com.evdatec.android.view.wallet.ui.adapter

import android.view.View
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemWalletEcosystemAccountBinding
import com.evdatec.android.presentation.wallet.model.WalletItem
import com.evdatec.android.view.base.CurrencyFormatter
import com.evdatec.android.view.base.extension.setCoinImage
import com.evdatec.android.view.base.extension.toCurrency

class WalletEcosystemAdapterDelegate(
    private val binding: ItemWalletEcosystemAccountBinding,
    val action: () -> Unit
) {
    init {
        binding.root.setOnClickListener { action() }
    }

    fun setData(data: WalletItem?) {
        if (data == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            // Any non-null value must be WalletItem.Ecosystem, or the cast fails.
            with(data as WalletItem.Ecosystem) {
                binding.tvCoinTicker.text =
                    binding.root.context.getString(R.string.wallet_ecosystem_coin_rp)
                binding.tvCoinName.text =
                    binding.root.context.getString(R.string.wallet_ecosystem_rp)
                // Fraction digits come from the coin's quantityScale, whereas the coin list looks
                // them up through Coin.fromCode.
                binding.tvBalance.text = coin.balanceItem.total.toDouble().toCurrency(
                    noSymbol = false,
                    maxFractionDigits = coin.quantityScale
                )
                binding.tvCurrencyBalance.text = coin.favoriteTotal.toCurrency()
                // The dollar value is formatted through CurrencyFormatter with the dollar type, as
                // in the coin list.
                binding.tvCurrencyBalance.text = CurrencyFormatter.format(
                    coin.favoriteTotal.toDouble(),
                    dollar = CurrencyFormatter.CurrencyType.Dollar
                )
                // The divider is hidden whenever the row is bound with data.
                binding.divider.visibility = View.GONE
                binding.coinImg.setCoinImage(coin.balanceItem.code)
            }
        }
    }
}
