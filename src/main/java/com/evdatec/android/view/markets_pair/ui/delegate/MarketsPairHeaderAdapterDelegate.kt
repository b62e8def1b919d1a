/*
 * Fills the header views of the markets-pair screen from a Header item. These views show the
 * price, the USDT price, the 24h volume, low and high, and the price variation. The sign of the
 * variation sets the badge colour, the "+" prefix and the arrow icon beside the volume.
 */
package com.evdatec.android.view.markets_pair.ui.delegate

import android.content.Context

import androidx.core.content.ContextCompat

import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentMarketsPairBinding
import com.evdatec.android.view.base.extension.setBackgroundTintListRes
import com.evdatec.android.view.base.extension.toCurrency
import com.evdatec.android.view.markets_pair.model.MarketsPairItem

import java.math.BigDecimal
import java.util.Locale

class MarketsPairHeaderAdapterDelegate(private val binding: FragmentMarketsPairBinding) {
    private val context: Context get() = binding.root.context

    @Suppress("ComplexMethod")
    fun setData(data: MarketsPairItem) = with(binding) {
        // Any item other than Header fails this cast with a ClassCastException.
        data as MarketsPairItem.Header
        tvPrice.text = "${data.item.price.toCurrency(true)} ${data.item.quoteCurrency}"
        // The USDT price is formatted with the item's own priceScale, while volume below uses a
        // scale of 0.
        tvUsdtPrice.text = data.item.usdtPrice.toCurrency(false, data.item.priceScale)
        tvPriceTitle.text = context.getString(R.string.markets_price_title, data.item.baseCurrency)
        tv24hVol.text = data.item.volume.toCurrency(false, 0)
        tv24hLow.text = data.item.lowPrice24h.toCurrency(true)
        tv24hHigh.text = data.item.highPrice24h.toCurrency(true)

        // Uses English locale so the decimal separator is a dot. For example, 1.5 becomes "1.50",
        // and -0.3 becomes "-0.30", since the minus sign comes from the format itself.
        val variation = String.format(Locale.ENGLISH, "%.02f", data.item.priceVariation)
        // compareTo is used so that zero at any scale, such as 0.00, counts as zero. A positive
        // variation gets green and "+", for example 1.5 becomes "+1.50%". A negative one gets red,
        // and zero gets gray.
        val (color, prefix) = when {
            data.item.priceVariation.compareTo(BigDecimal.ZERO) > 0 -> R.color.color_overlay_green to "+"
            data.item.priceVariation.compareTo(BigDecimal.ZERO) < 0 -> R.color.color_overlay_red to ""
            else -> R.color.color_overlay_gray to ""
        }
        tvPriceVariation.setBackgroundTintListRes(color)
        tvPriceVariation.text = "$prefix$variation%"

        // For zero, this gives null, which clears any arrow left on the volume view by an earlier
        // call.
        val drawableRes = when {
            data.item.priceVariation.compareTo(BigDecimal.ZERO) > 0 -> R.drawable.ic_arrow_up
            data.item.priceVariation.compareTo(BigDecimal.ZERO) < 0 -> R.drawable.ic_arrow_down_red
            else -> null
        }
        tv24hVol.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawableRes?.let { ContextCompat.getDrawable(context, it) },
            null
        )
    }
}
