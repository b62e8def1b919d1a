/*
 * Shows market pairs in a RecyclerView, one row per MarketItem, with a search-highlighted pair
 * name, an optional sparkline, volume, prices and a colored percent change. onCreateViewHolder
 * inflates the row and wires its child views into an ItemMarketPairBinding by hand.
 * onBindViewHolder then passes the item at that position to MarketPairViewHolder.bind, which fills
 * every view. Taps go back through the two constructor callbacks. MarketPairDiffCallback compares
 * two item lists by equality so changes can be dispatched through DiffUtil.
 */
package app.market.pairs

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import helpers.TextJoiner
import helpers.ViewInflater
import com.evdatec.android.R
import com.robinhood.spark.SparkAdapter
import com.robinhood.spark.SparkView
import app.ui.util.formatCurrencyDefault
import market.MarketItem
import ui.binding.ItemMarketPairBinding
import ui.util.getThemeAttrData
import ui.util.setBackgroundTintFromAttr
import java.math.BigDecimal
import java.util.Locale

/**
 * onItemClick fires on a tap anywhere on the row and onFavoriteClick only on the enlarged favorite
 * touch area; both receive the item bound when the tap happens.
 */
class MarketPairAdapter(val onItemClick: (MarketItem) -> Unit,
                        val onFavoriteClick: (MarketItem) -> Unit) : RecyclerView.Adapter<MarketPairAdapter.MarketPairViewHolder>() {

    /**
     * Replacing this list does not notify the adapter by itself, so the RecyclerView stays stale
     * until a notify call or a DiffUtil result, such as one from MarketPairDiffCallback, is
     * dispatched.
     */
    var items: List<MarketItem> = emptyList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MarketPairViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketPairViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_market_pair, parent, false)
        // missingId is advanced to each view's ID just before that view is looked up, so the
        // exception below names the first missing view; a layout without tv_price fails with
        // tv_price even if later views exist.
        var missingId = R.id.balance_variation_container
        // The variation container is only checked for presence and is not passed into the binding.
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.balance_variation_container) != null) {
            missingId = R.id.img_favorite
            val imgFavorite = ViewBindings.findChildViewById<ImageView>(view, R.id.img_favorite)
            if (imgFavorite != null) {
                missingId = R.id.img_favorite_big_zone
                val imgFavoriteBigZone = ViewBindings.findChildViewById<ImageView>(view, R.id.img_favorite_big_zone)
                if (imgFavoriteBigZone != null) {
                    missingId = R.id.is_delisted
                    val isDelisted = ViewBindings.findChildViewById<ImageView>(view, R.id.is_delisted)
                    if (isDelisted != null) {
                        missingId = R.id.sparkview
                        val sparkview = ViewBindings.findChildViewById<SparkView>(view, R.id.sparkview)
                        if (sparkview != null) {
                            missingId = R.id.tv_coin_volume
                            val tvCoinVolume = ViewBindings.findChildViewById<TextView>(view, R.id.tv_coin_volume)
                            if (tvCoinVolume != null) {
                                missingId = R.id.tv_coins_name
                                val tvCoinsName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_coins_name)
                                if (tvCoinsName != null) {
                                    missingId = R.id.tv_price
                                    val tvPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tv_price)
                                    if (tvPrice != null) {
                                        missingId = R.id.tv_price_variation
                                        val tvPriceVariation = ViewBindings.findChildViewById<TextView>(view, R.id.tv_price_variation)
                                        if (tvPriceVariation != null) {
                                            missingId = R.id.tv_usdt_price
                                            val tvUsdtPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tv_usdt_price)
                                            if (tvUsdtPrice != null) {
                                                // The root must be a ConstraintLayout, otherwise
                                                // this cast throws ClassCastException instead of the
                                                // missing-view error.
                                                val binding = ItemMarketPairBinding(view as ConstraintLayout, imgFavorite, imgFavoriteBigZone,
                                                        isDelisted, sparkview, tvCoinVolume, tvCoinsName, tvPrice, tvPriceVariation, tvUsdtPrice)
                                                return MarketPairViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Supplies one sparkline point per array entry, with the entry as its Y value; an empty array
     * gives a count of zero.
     */
    class SparkLineAdapter(val values: FloatArray) : SparkAdapter() {

        override fun getCount() = values.size
        override fun getY(index: Int) = values[index]
    }

    inner class MarketPairViewHolder(val binding: ItemMarketPairBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Theme colors for the search highlight are resolved once per holder at creation, not on
         * every bind.
         */
        val primaryColor = binding.root.context.getThemeAttrData(R.attr.colorPrimary)
        val secondaryColor = binding.root.context.getThemeAttrData(R.attr.colorSecondary)

        fun bind(item: MarketItem) {
            // Both listeners are reassigned on every bind, so a recycled holder reports the item
            // it now shows.
            itemView.setOnClickListener {
                onItemClick(item)
            }
            binding.imgFavoriteBigZone.setOnClickListener {
                onFavoriteClick(item)
            }


            val sparkView = binding.sparkview
            sparkView.visibility = View.GONE
            val isFavorite = item.isFavorite
            binding.imgFavorite.isSelected = isFavorite
            // A pair counts as delisted whenever extra is non-null, whatever its value.
            val isDelisted = item.extra != null
            binding.isDelisted.visibility = when { isDelisted -> View.VISIBLE; else -> View.GONE }

            val builder = SpannableStringBuilder()
            val base = item.baseCurrency
            val quote = item.quoteCurrency
            val name = base + "/" + quote
            val search = item.searchQuery
            // An empty query, or a name that lacks the upper-cased query, shows the plain name.
            if (search.isEmpty() || !name.contains(search.uppercase(Locale.getDefault()))) {
                builder.append(name)
            } else {
                // limit = 2 splits only at the first match, so only that occurrence is
                // highlighted. Example: BTC/USDT with query usd splits into BTC/ and T, and the
                // row reads BTC/, then USD highlighted, then T.
                val parts = name.split(search.uppercase(Locale.getDefault()), limit = 2)
                builder.append(parts[0])
                val bgSpan = BackgroundColorSpan(primaryColor)
                // Both spans cover exactly the appended query text. SPAN_INCLUSIVE_EXCLUSIVE keeps
                // the remainder appended after it unstyled.
                val startBg = builder.length
                val fgSpan = ForegroundColorSpan(secondaryColor)
                val startFg = builder.length
                builder.append(search.uppercase(Locale.getDefault()))
                builder.setSpan(fgSpan, startFg, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(bgSpan, startBg, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                if (parts.size > 1) {
                    builder.append(parts[1])
                }
            }
            binding.tvCoinsName.text = SpannedString(builder)

            val values = item.miniBarsArray
            // The sparkline is shown only when the item has values, and a new SparkLineAdapter is
            // set on every bind.
            sparkView.visibility = if (values.isNotEmpty()) View.VISIBLE else View.GONE
            sparkView.adapter = SparkLineAdapter(values)

            binding.tvCoinVolume.text = TextJoiner.join(binding.root.context.getString(R.string.chart_overlay_volume), " ", formatCurrencyDefault(item.volume, false, 0, 4))
            val precisionPrice = item.price
            val precisionScale = item.priceScale
            // Price and USDT price both use the item's priceScale, and the quote currency follows
            // the price after a space.
            binding.tvPrice.text = TextJoiner.join(formatCurrencyDefault(precisionPrice, true, precisionScale, 4), " ", quote)
            binding.tvUsdtPrice.text = formatCurrencyDefault(item.usdtPrice, false, precisionScale, 4)

            // %.02f rounds to two decimals in the default locale, so the separator may be a comma.
            // Only positive values get an explicit plus sign, since negatives already format with
            // a minus: 1.234 becomes +1.23% in green, -0.5 becomes -0.50% in red, and zero is
            // gray.
            val variation = String.format("%.02f", item.priceVariation)
            val (color: Int, sign: String) = when {
                item.priceVariation > BigDecimal.ZERO -> Pair(R.color.color_overlay_green, "+")
                item.priceVariation < BigDecimal.ZERO -> Pair(R.color.color_overlay_red, "")
                else -> Pair(R.color.color_overlay_gray, "")
            }
            binding.tvPriceVariation.setBackgroundTintFromAttr(color)
            binding.tvPriceVariation.text = "$sign$variation%"
        }
    }

    /**
     * Both identity and contents are decided by MarketItem equality, so an item whose data changed
     * counts as removed and reinserted rather than changed in place. areContentsTheSame returns
     * the equality result in either branch.
     */
    class MarketPairDiffCallback(val oldItems: List<MarketItem>,
                                 val newItems: List<MarketItem>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return if (oldItem == newItem) {
                true
            } else {
                oldItem.javaClass == newItem.javaClass && oldItem == newItem
            }
        }
    }
}
