/*
 * Builds RecyclerView rows for date entries in an order history list. matches accepts only
 * DateItem. createViewHolder inflates the date row layout and wraps its root and date text in a
 * PanelBinding. DateViewHolder.bind then writes the item's date into that text. bind casts without
 * checking, so it depends on the list only routing items that matches accepted.
 */
package history3

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.orderfilter2.OrderHistoryItem.DateItem
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import bindings.PanelBinding
import com.evdatec.android.R
import items.ListItem
import layouts.LayoutUtils
import androidx.viewbinding.ViewBindings

internal class HistoryDateAdapter : ViewHolderFactory<ListItem, ItemViewHolder<ListItem>>() {
    override fun matches(item: Any?) = item is DateItem

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<ListItem> {
        val view = LayoutUtils.inflate(parent, R.layout.item_history_date, parent, false)
        // Fails fast if the layout lacks tv_date, putting the resource name in the message.
        val dateText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_date)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_date)
            )
        // The root is cast to LinearLayout, so changing the row layout's root type throws
        // ClassCastException here.
        val binding = PanelBinding(1, view as LinearLayout, dateText)
        return DateViewHolder(binding)
    }

    inner class DateViewHolder(
        val binding: PanelBinding
    ) : ItemViewHolder<ListItem>(binding.root as LinearLayout) {
        override fun bind(item: ListItem) {
            item as DateItem
            (binding.dateText as TextView).text = item.date
        }
    }
}
