/*
 * Builds and binds RecyclerView rows for any data that is not a ChartItem.Header. createViewHolder
 * inflates the parameter row, requires divider, ic_check and tv_title, and packs the icon and
 * label into an ItemRowBinding. ParameterViewHolder shows the parameter's name and shows the check
 * icon only for selected items. Row clicks go to onItemClick with the bound item's parameter.
 */
package app.chart.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.markets.chart.ChartParameter
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import chart.items.ChartItem
import com.evdatec.android.R
import inflation.ViewInflater
import ui.binding.ItemRowBinding
import viewfinder.ViewFinder

class ItemAdapter(
        val onItemClick: (chartParameter: ChartParameter) -> Unit
) : ViewHolderFactory<ChartItem, ItemViewHolder<ChartItem>>() {

    /**
     * True for null and for values that are not ChartItems at all, not only for non-Header
     * ChartItems.
     */
    override fun matches(data: Any?): Boolean = data !is ChartItem.Header

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<ChartItem> {
        val view = ViewInflater.inflate(parent, R.layout.item_chart_param, parent, false)
        // Tracks the id reported when a required child view is missing
        var missingId = R.id.divider
        if (ViewFinder.findChildView(view, R.id.divider) != null) {
            missingId = R.id.ic_check
            val icon = ViewFinder.findChildView(view, R.id.ic_check) as ImageView?
            if (icon != null) {
                missingId = R.id.tv_title
                val label = ViewFinder.findChildView(view, R.id.tv_title) as TextView?
                if (label != null) {
                    return ParameterViewHolder(
                            ItemRowBinding(view as LinearLayout, icon, label)
                    )
                }
            }
        }
        // missingId holds the last id looked up, so it names the first view found missing in the
        // order divider, ic_check, tv_title.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class ParameterViewHolder(
            val binding: ItemRowBinding,
    ) : ItemViewHolder<ChartItem>(binding.root) {

        /**
         * The listener is set once per holder and reads item at click time, so it reports the item
         * bound most recently. It throws NullPointerException if no item is bound or that item has
         * no parameter.
         */
        init {
            itemView.setOnClickListener {
                onItemClick.invoke(this.item!!.parameter!!)
            }
        }

        override fun bind(item: ChartItem) {
            // A null parameter skips both updates below.
            item.parameter?.run {
                binding.label.text = this.name
                // GONE rather than INVISIBLE, so unselected rows reserve no space for the icon.
                binding.icon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            }
        }
    }
}
