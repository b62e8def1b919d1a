/*
 * Provides the list row for TradeOrderAdditionalField items through a ViewHolderFactory.
 * createViewHolder inflates the row layout and binds its key and value TextViews by hand, throwing
 * if either is absent. AdditionalFieldViewHolder.bind writes the field's key and value into those
 * views, showing an empty string for a null key or value.
 */
package app.trade.orders

import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.trade.order2.TradeOrderAdditionalField
import helpers.ViewInflater
import com.evdatec.android.R
import ui.binding.ItemTradeOrderAdditionalFieldBinding

class TradeOrderAdditionalFieldAdapter : ViewHolderFactory<TradeOrderAdditionalField, ItemViewHolder<TradeOrderAdditionalField>>() {

    override fun matches(item: Any?): Boolean {
        // An item that is not a TradeOrderAdditionalField, null included, makes this cast throw
        // instead of returning false; any item that passes the cast matches.
        item as TradeOrderAdditionalField
        return true
    }

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<TradeOrderAdditionalField> {
        val view = ViewInflater.inflate(parent, R.layout.item_trade_order_additional_field, parent, false)
        // missingId is updated before each lookup so the exception names the first absent view.
        // The root must also be a LinearLayoutCompat, or the cast below throws.
        var missingId = R.id.tv_trade_order_key
        val tvTradeOrderKey = ViewBindings.findChildViewById<TextView>(view, R.id.tv_trade_order_key)
        if (tvTradeOrderKey != null) {
            missingId = R.id.tv_trade_order_value
            val tvTradeOrderValue = ViewBindings.findChildViewById<TextView>(view, R.id.tv_trade_order_value)
            if (tvTradeOrderValue != null) {
                val binding = ItemTradeOrderAdditionalFieldBinding(view as LinearLayoutCompat, tvTradeOrderKey, tvTradeOrderValue)
                return AdditionalFieldViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class AdditionalFieldViewHolder(val binding: ItemTradeOrderAdditionalFieldBinding) : ItemViewHolder<TradeOrderAdditionalField>(binding.root) {

        override fun bind(item: TradeOrderAdditionalField) {
            with(item as TradeOrderAdditionalField) {
                binding.tvTradeOrderKey.text = key ?: ""
                binding.tvTradeOrderValue.text = value ?: ""
            }
        }
    }
}
