/*
 * Binds trade history entries into list rows that show price, amount and time, with the price
 * colored by trade side. Every HistoryObject is accepted, so this delegate handles the whole list
 * alone. Each holder reads the delegate's mutable scale fields when it is created and keeps those
 * values from then on.
 */
package com.evdatec.android.view.markets_pair.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import com.evdatec.android.R
import com.evdatec.android.databinding.ItemTradesBinding
import com.evdatec.android.v2.api.socket.history.model.uplevel.HistoryObject
import com.evdatec.android.view.base.extension.formatWithGrouping
import com.evdatec.android.view.base.extension.formatWithGroupingCompact
import com.evdatec.android.view.base.extension.DateFormats
import com.evdatec.android.view.base.extension.asString

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class TradesAdapterDelegate : AdapterDelegate<HistoryObject, DelegateViewHolder<HistoryObject>>() {
    /**
     * These set the fraction digits for price and amount. A later change only affects holders
     * created after it, because existing holders keep the values they were given at creation.
     */
    var priceScale = 10
    var quantityScale = 3

    override fun isForViewType(position: Int, data: HistoryObject): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<HistoryObject> =
        ViewHolder(
            ItemTradesBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            priceScale,
            quantityScale
        )

    private inner class ViewHolder(val binding: ItemTradesBinding, val priceScale: Int, val quantityScale: Int) : DelegateViewHolder<HistoryObject>(binding.root) {
        // Each holder resolves its color state lists once, not on every bind.
        private val positiveColor = AppCompatResources.getColorStateList(context, R.color.color_overlay_green)
        private val negativeColor = AppCompatResources.getColorStateList(context, R.color.color_overlay_red)

        override fun onBind(data: HistoryObject) {
            binding.tvTradePrice.text = data.price.formatWithGrouping(maxFractionDigits = priceScale, minFractionDigits = priceScale)
            val numberSuffix = context.resources.getStringArray(R.array.number_suffix)
            // The amount is converted to Double and shortened with the number_suffix string array.
            // The minimum and maximum fraction digits are both quantityScale, so every row shows
            // the same number of digits.
            binding.tvTradeTotal.text = data.amount.toDouble().formatWithGroupingCompact(numberSuffix, maxFractionDigits = quantityScale, minFractionDigits = quantityScale)
            binding.tvTradeTime.text = data.date.asString(DateFormats.HOURS_MINUTES_SECONDS_DATE_FORMAT)
            // BUY trades get the green color; every other type gets red.
            binding.tvTradePrice.setTextColor(
                if (data.type == HistoryObject.Type.BUY) {
                    positiveColor
                } else {
                    negativeColor
                }
            )
        }
    }
}
