/*
 * Builds and binds RecyclerView rows for ChartItem.Header entries. matches claims only Header
 * items, and createViewHolder inflates the header layout. It checks that divider and tv_title
 * exist and wraps them in a SocialAuthBinding. HeaderViewHolder then writes the header's title
 * into that binding.
 */
package app.chart.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import chart.items.ChartItem
import com.evdatec.android.R
import inflation.ViewInflater
import ui.binding.SocialAuthBinding
import viewfinder.ViewFinder

class HeaderAdapter : ViewHolderFactory<ChartItem, ItemViewHolder<ChartItem>>() {

    override fun matches(data: Any?): Boolean = data is ChartItem.Header

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<ChartItem> {
        val view = ViewInflater.inflate(parent, R.layout.item_chart_param_header, parent, false)
        // Tracks the id reported when a required child view is missing
        var missingId = R.id.divider
        val divider = ViewFinder.findChildView(view, R.id.divider)
        if (divider != null) {
            missingId = R.id.tv_title
            val title = ViewFinder.findChildView(view, R.id.tv_title) as TextView?
            if (title != null) {
                return HeaderViewHolder(
                        SocialAuthBinding(view as ConstraintLayout, divider, title)
                )
            }
        }
        // Reached when either lookup returned null. missingId names the view checked last: divider
        // if the first lookup failed, or tv_title if only the second did.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class HeaderViewHolder(
            val binding: SocialAuthBinding,
    ) : ItemViewHolder<ChartItem>(binding.root) {

        override fun bind(item: ChartItem) {
            // Unchecked cast: any non-Header item reaching this holder throws ClassCastException
            // here.
            item as ChartItem.Header
            // googleButton is the binding field that holds the tv_title TextView passed in
            // createViewHolder.
            binding.googleButton.setText(item.title)
        }
    }
}
