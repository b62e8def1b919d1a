/*
 * Renders one entry of the favorites list, which is either a location entry or a plain country,
 * and passes taps to the callback with the entry's country. onBind picks the title, subtitle and
 * icon from the entry type. A location entry shows a fixed title, the country name as a subtitle
 * and a pin icon. A country entry shows its name as the title and its flag, or no image when no
 * flag URL is set.
 */
package com.evdatec.android.view.country.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.evdatec.android.R
import com.evdatec.android.databinding.ItemFavoriteCountryBinding
import com.evdatec.android.v2.api.rest.country.model.Country
import com.evdatec.android.view.base.extension.setImage
import com.evdatec.android.view.country.model.FavoriteCountry
import com.evdatec.android.view.country.model.FavoriteCountryType

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class FavoriteCountryAdapterDelegate(private val action: (Country) -> Unit) :
    AdapterDelegate<FavoriteCountry, DelegateViewHolder<FavoriteCountry>>() {
    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<FavoriteCountry> {
        return ViewHolder(
            ItemFavoriteCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun isForViewType(position: Int, data: FavoriteCountry): Boolean {
        return true
    }

    private inner class ViewHolder(val binding: ItemFavoriteCountryBinding) :
        DelegateViewHolder<FavoriteCountry>(binding.root) {

        init {
            itemView.setOnClickListener {
                // A location entry also sends its country, so both kinds of entry select a country
                // in the same way.
                itemData?.country?.let { action(it) }
            }
        }

        override fun onBind(data: FavoriteCountry) {
            if (data.type == FavoriteCountryType.LOCATION) {
                binding.tvTitle.setText(R.string.edit_profile_location)
            } else {
                binding.tvTitle.text = data.country.attributes.name
            }
            // Only location entries show a subtitle, because their title is fixed text and the
            // country name has to appear somewhere.
            binding.tvSubtitle.isVisible = data.type == FavoriteCountryType.LOCATION
            // The text is set for both types even though it is hidden for country entries.
            binding.tvSubtitle.text = data.country.attributes.name
            if (data.type == FavoriteCountryType.LOCATION) {
                binding.countyIcon.setImageResource(R.drawable.ic_pin)
            } else if (data.flagUrl != null) {
                binding.countyIcon.setImage(data.flagUrl)
            } else {
                // Clears the icon so a recycled row does not keep an earlier flag or pin.
                binding.countyIcon.setImageDrawable(null)
            }
        }
    }
}
