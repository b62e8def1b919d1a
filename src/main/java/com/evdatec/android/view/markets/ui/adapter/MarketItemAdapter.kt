/*
 * Binds market pairs to RecyclerView rows. Each row shows the pair name with the search match
 * highlighted, a sparkline of the mini bars, the volume, the price and a colored percentage
 * change. Row taps and favorite taps go back to the caller through the two lambdas given at
 * construction. The list changes only through setItems, which diffs the old and new lists with
 * IdentifiableDiffCallback and dispatches the changes, so the affected rows are rebound through
 * onBindViewHolder. MyAdapter wraps each row's float array for the spark view.
 */
package com.evdatec.android.view.markets.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemMarketPairBinding
import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.view.base.extension.resolveColorAttribute
import com.evdatec.android.view.base.extension.setBackgroundTintListRes
import com.evdatec.android.view.base.extension.toCurrency
import com.robinhood.spark.SparkAdapter
import java.math.BigDecimal
import java.util.Locale

class MarketItemAdapter(
    private val clickAction: (MarketItem) -> Unit,
    private val favoriteAction: (MarketItem) -> Unit
) : RecyclerView.Adapter<MarketItemAdapter.ViewHolder>() {

    /**
     * Starts empty and is replaced only in setItems.
     */
    private var itemData: List<MarketItem> = emptyList()

    inner class ViewHolder(val binding: ItemMarketPairBinding) : RecyclerView.ViewHolder(binding.root) {
        // Theme colors are resolved once per holder and reused on every bind.
        private val primaryColor: Int = binding.root.context.resolveColorAttribute(R.attr.colorPrimary)
        private val secondaryColor: Int = binding.root.context.resolveColorAttribute(R.attr.colorSecondary)

        fun onBind(data: MarketItem) {
            // Listeners are set again on every bind because holders are recycled, so each lambda
            // captures the item now shown.
            itemView.setOnClickListener { clickAction(data) }
            binding.imgFavoriteBigZone.setOnClickListener { favoriteAction(data) }

            binding.sparkview.visibility = View.GONE

            binding.imgFavorite.isSelected = data.isFavorite
            // The delisted badge shows whenever extra is non-null, whatever its value.
            binding.isDelisted.visibility = if (data.extra != null) View.VISIBLE else View.GONE

            // Highlight the part of the pair name that matches the search query
            binding.tvCoinsName.text = SpannedString(SpannableStringBuilder().apply {
                val nameStr = "${data.baseCurrency}/${data.quoteCurrency}"
                if (data.searchQuery.isEmpty()) {
                    append(nameStr)
                } else {
                    // With limit 2 the name is cut at the first match of the uppercased query,
                    // e.g. "BTC/USDT" with query "usd" gives ["BTC/", "T"], and the result has one
                    // element when the query does not occur.
                    val names: List<String> = nameStr.split(data.searchQuery.uppercase(Locale.getDefault()), limit = 2)
                    append(names[0])
                    val backgroundColorSpan = BackgroundColorSpan(primaryColor)
                    // Both spans start at the end of the text before the match and end after the
                    // appended query, so they cover the same range.
                    val spanStart = length
                    val coloredSpan = ForegroundColorSpan(secondaryColor)
                    val coloredSpanStart = length
                    append(data.searchQuery.uppercase(Locale.getDefault()))
                    setSpan(coloredSpan, coloredSpanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(backgroundColorSpan, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // The tail exists only when the split found the query.
                    if (names.size > 1) {
                        append(names[1])
                    }
                }
            })

            binding.sparkview.visibility = if (data.miniBarsArray.isNotEmpty()) View.VISIBLE else View.GONE
            // A new spark adapter is set on every bind, so the sparkline always matches this row's
            // array.
            binding.sparkview.adapter = MyAdapter(data.miniBarsArray)

            binding.tvCoinVolume.text =
                binding.root.context.getString(R.string.markets_volume, data.volume.toCurrency(false, 0))
            // The price is scaled by priceScale and then followed by the quote currency code.
            binding.tvPrice.text = "${data.price.toCurrency(true, data.priceScale)} ${data.quoteCurrency}"
            binding.tvUsdtPrice.text = data.usdtPrice.toCurrency(false, data.priceScale)
            // Formats with two decimals in the default locale, e.g. 1.234 becomes "1.23", and a
            // negative value keeps its own minus sign.
            val priceVariation = "%.02f".format(data.priceVariation)

            // The comparisons use compareTo, so 0.00 counts as zero and gives gray with no prefix,
            // while 1.5 gives green and "+1.50%".
            val (color: Int, prefix: String) =
                when {
                    (data.priceVariation > BigDecimal.ZERO) -> R.color.color_overlay_green to "+"
                    (data.priceVariation < BigDecimal.ZERO) -> R.color.color_overlay_red to ""
                    else -> R.color.color_overlay_gray to ""
                }

            binding.tvPriceVariation.setBackgroundTintListRes(color)
            binding.tvPriceVariation.text = "$prefix$priceVariation%"
        }
    }

    /**
     * The diff runs on the calling thread against the current list. itemData must be swapped
     * before dispatching, because the rebinds that follow read positions from the new list.
     */
    fun setItems(items: List<MarketItem>) {
        val diff = IdentifiableDiffCallback(itemData, items)
        val diffResult = DiffUtil.calculateDiff(diff)
        itemData = items
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMarketPairBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.onBind(itemData[position])

    override fun getItemCount(): Int = itemData.size

    /**
     * Each value serves as both the item and its y value.
     */
    class MyAdapter(private val yData: FloatArray) : SparkAdapter() {
        override fun getCount(): Int = yData.size

        override fun getItem(index: Int): Float = yData[index]

        override fun getY(index: Int): Float = yData[index]
    }

    class IdentifiableDiffCallback(
        private val oldList: List<MarketItem>,
        private val newList: List<MarketItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Returns true only when the items are equal, so any changed field makes DiffUtil treat
         * the row as removed and inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return if (oldItem == newItem) {
                true
            } else {
                oldItem::class == newItem::class && oldItem == newItem
            }
        }

        /**
         * Contents are compared by equality as well, and only matter for rows that areItemsTheSame
         * has already matched.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldCurrency: MarketItem = oldList[oldItemPosition]
            val newCurrency: MarketItem = newList[newItemPosition]
            return oldCurrency == newCurrency
        }
    }
}
