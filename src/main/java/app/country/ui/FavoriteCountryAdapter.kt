/*
 * Supplies RecyclerView rows for favorite countries, following the same inflate, check, bind and
 * click path as the plain country list, but with a card root and a title and subtitle. bind
 * switches on the favorite's type. A LOCATION entry shows a fixed location title, the country name
 * as a visible subtitle and a pin icon. Any other type shows the name as the title, hides the
 * subtitle and loads the flag. matches accepts every item.
 */
package app.country.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evdatec.android.databinding.ItemFavoriteCountryBinding as IncludedLayoutBinding
import androidx.viewbinding.ViewBindings
import app.favorite.FavoriteCountry
import app.favorite.FavoriteType
import app.ui2.loadImage
import app.layout.ViewInflater
import app.model.country.Country
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import com.google.android.material.card.MaterialCardView
import com.evdatec.android.R

class FavoriteCountryAdapter(
    val onItemClick: (Country) -> Unit
) : ViewHolderFactory<FavoriteCountry, ItemViewHolder<FavoriteCountry>>() {

    override fun matches(item: Any?): Boolean = true

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<FavoriteCountry> {
        val view = ViewInflater.inflate(parent, R.layout.item_favorite_country, parent, false)
        // Looks up each child view; the id of the first missing one goes into the error
        var missingId = R.id.county_icon
        val icon = ViewBindings.findChildViewById(view, R.id.county_icon) as AppCompatImageView?
        if (icon != null) {
            missingId = R.id.tv_subtitle
            val subtitle = ViewBindings.findChildViewById(view, R.id.tv_subtitle) as AppCompatTextView?
            if (subtitle != null) {
                missingId = R.id.tv_title
                val title = ViewBindings.findChildViewById(view, R.id.tv_title) as AppCompatTextView?
                if (title != null) {
                    // The top-level view must be a MaterialCardView for this cast to succeed.
                    val binding = IncludedLayoutBinding(view as MaterialCardView, icon, subtitle, title)
                    return FavoriteCountryViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class FavoriteCountryViewHolder(
        val binding: IncludedLayoutBinding
    ) : ItemViewHolder<FavoriteCountry>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The tap reports the favorite's country, not the favorite itself; the !! throws
                // if item is null at tap time.
                onItemClick(item!!.country)
            }
        }

        override fun bind(item: FavoriteCountry) {
            val isLocationType = item.type == FavoriteType.LOCATION
            val country = item.country
            with(binding) {
                when {
                    isLocationType -> tvTitle.setText(R.string.language_location)
                    else -> tvTitle.text = country.attributes.name
                }

                // The subtitle text is set in both cases but is visible only for LOCATION entries;
                // a favorite of any other type leaves it GONE.
                tvSubtitle.visibility = if (isLocationType) View.VISIBLE else View.GONE
                tvSubtitle.text = country.attributes.name

                if (isLocationType) {
                    countyIcon.setImageResource(R.drawable.ic_pin)
                } else {
                    val flagUrl = item.flagUrl
                    if (flagUrl != null) {
                        loadImage(countyIcon, flagUrl)
                    } else {
                        // Clearing the drawable keeps a recycled row from showing an earlier pin
                        // or flag.
                        countyIcon.setImageDrawable(null)
                    }
                }
            }
        }
    }
}
