/*
 * Builds list rows for trade history items, showing price, trade time and amount. Views are
 * inflated and checked by hand, then wrapped in SectionsBinding; each TradeViewHolder copies
 * priceDecimals and totalDecimals when created, so later changes affect only holders created
 * afterwards.
 */
package app.trade2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.ui.util.formatCompactDefault
import app.ui.util.formatCompactDouble
import com.evdatec.android.R
import history2.HistoryObject
import ui.binding.SectionsBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TradesAdapter : ViewHolderFactory<HistoryObject, ItemViewHolder<HistoryObject>>() {

    var priceDecimals = 10
    var totalDecimals = 3

    /**
     * Accepts every item, so this factory handles whatever list it is given.
     */
    override fun matches(item: Any?): Boolean = true

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<HistoryObject> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_trades, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.tv_trade_price
        // Each nested check advances missingId before the next lookup, so only the first absent
        // view is reported.
        val priceView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_trade_price)
        if (priceView != null) {
            missingId = R.id.tv_trade_time
            val timeView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_trade_time)
            if (timeView != null) {
                missingId = R.id.tv_trade_total
                val totalView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_trade_total)
                if (totalView != null) {
                    val binding = SectionsBinding(view as LinearLayout, priceView, timeView, totalView, 1)
                    return TradeViewHolder(binding, priceDecimals, totalDecimals)
                }
            }
        }
        // Reached only when a lookup returned null.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    inner class TradeViewHolder(
        private val binding: SectionsBinding,
        private val priceDecimals: Int,
        private val totalDecimals: Int
    ) : ItemViewHolder<HistoryObject>(binding.root) {

        /**
         * Resolved once per holder and reused on every bind.
         */
        private val buyColor: ColorStateList? = ContextCompat.getColorStateList(context, R.color.color_overlay_green)
        private val sellColor: ColorStateList? = ContextCompat.getColorStateList(context, R.color.color_overlay_red)

        override fun bind(item: HistoryObject) {
            // Price goes to the first view, time to the second and amount to the third.
            binding.first.text = formatCompactDefault(item.price, 0, priceDecimals, 7)
            binding.third.text = context.resources.getStringArray(
                R.array.number_suffix
            ).run {
                // Amount is converted to Double and compacted using the number_suffix strings and
                // totalDecimals.
                formatCompactDouble(item.amount.toDouble(), this, totalDecimals, 4)
            }
            // A new formatter is built on each bind, using the device's default locale and time
            // zone.
            val dateFormat: DateFormat = SimpleDateFormat("HH:mm:ss ", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }
            binding.second.text = dateFormat.format(item.date)
            // Only BUY trades get the buy color; every other type gets the sell color.
            binding.first.setTextColor(if (item.type == HistoryObject.TransactionType.BUY) buyColor else sellColor)
        }
    }
}
