/*
 * Supplies RecyclerView rows for a country list. createViewHolder inflates the row layout, checks
 * its child views and wraps them in a binding. Each CountryViewHolder then fills in the name and
 * flag in bind and passes row taps to onItemClick. matches returns true for every item, so this
 * factory claims any item offered to it.
 */
package app.country.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.country.CountryView
import com.evdatec.android.databinding.ItemCountryBinding
import app.ui2.loadImage
import app.layout.ViewInflater
import app.model.country.Country
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import com.evdatec.android.R

class CountryAdapter(
    val onItemClick: (Country) -> Unit
) : ViewHolderFactory<CountryView.CountryData, ItemViewHolder<CountryView.CountryData>>() {

    override fun matches(item: Any?): Boolean = true

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<CountryView.CountryData> {
        // Inflated with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row to the parent.
        val view = ViewInflater.inflate(parent, R.layout.item_country, parent, false)
        // Looks up each child view; the id of the first missing one goes into the error
        var missingId = R.id.county_icon
        val countyIcon = ViewBindings.findChildViewById(view, R.id.county_icon) as AppCompatImageView?
        if (countyIcon != null) {
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
            if (divider != null) {
                missingId = R.id.tv_country_name
                val tvCountryName = ViewBindings.findChildViewById(view, R.id.tv_country_name) as AppCompatTextView?
                if (tvCountryName != null) {
                    // The cast assumes the layout's top-level view is a ConstraintLayout; any
                    // other root throws ClassCastException.
                    val binding = ItemCountryBinding(view as ConstraintLayout, countyIcon, divider, tvCountryName)
                    return CountryViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class CountryViewHolder(
        val binding: ItemCountryBinding
    ) : ItemViewHolder<CountryView.CountryData>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Passes the Country held inside the CountryData; the !! throws if item is still
                // null when the row is tapped.
                onItemClick(item!!.data)
            }
        }

        override fun bind(item: CountryView.CountryData) {
            val country = item.data
            binding.tvCountryName.text = country.attributes.name
            val flagUrl = item.flagUrl
            if (flagUrl != null) {
                loadImage(binding.countyIcon, flagUrl)
            } else {
                binding.countyIcon.setImageDrawable(null)
            }
        }
    }
}
