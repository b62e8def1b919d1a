/*
 * Fills the trade screen header for a currency pair: a base/quote title, a delisted marker, a
 * colored 24-hour change badge and the price. setData writes straight into the binding's views, so
 * each call replaces what the previous call showed.
 */
package com.evdatec.android.view.trade.ui.delegate

import android.view.View
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentTradeBinding
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyExtra
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.base.extension.setBackgroundTintListRes
import com.evdatec.android.view.base.extension.toCurrency
import java.util.Locale

class TradeHeaderDelegate(private val binding: FragmentTradeBinding) {

    fun setData(
        pair: CurrencyPairObject,
        extra: CurrencyExtra?,
        extraAction: () -> Unit
    ) {
        binding.tvTitle.text = StringBuilder()
            .append(pair.baseCurrency)
            .append("/")
            .append(pair.quoteCurrency)

        with(binding.isDelisted) {
            // The marker shows only when extra data is passed, and a tap on it runs extraAction.
            visibility = if (extra != null) View.VISIBLE else View.GONE
            setOnClickListener { extraAction() }
        }

        // A change string that fails to parse falls back to 0.0, which gives the neutral color and
        // "0.00".
        val priceVariation = try {
            pair.price24hChange.toDouble()
        } catch (e: Exception) {
            0.0
        }
            .let {
                // Sign and color come from the unrounded value, so 1.234 gives green "+1.23" and
                // 0.004 gives green "+0.00".
                val varStr = String.format(Locale.ENGLISH, "%.02f", it)
                when {
                    it > 0.0 -> Pair(R.color.color_overlay_green, "+$varStr")
                    it < 0.0 -> Pair(R.color.color_overlay_red, varStr)
                    else -> Pair(R.color.color_overlay_neutral, varStr)
                }
            }

        binding.tvPriceVariation.also {
            it.setBackgroundTintListRes(priceVariation.first)
            it.text = StringBuilder()
                .append(priceVariation.second)
                .append("%")
        }

        binding.tvPrice.text = StringBuilder()
            .append(pair.price.toDouble().toCurrency(true, 8))
            .append(" ")
            .append(pair.quoteCurrency)
    }

}
