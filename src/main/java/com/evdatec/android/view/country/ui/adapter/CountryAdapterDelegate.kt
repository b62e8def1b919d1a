/*
 * Renders one row of the full country list and reports taps through the supplied callback.
 * onCreateViewHolder inflates a row binding per holder. onBind fills in the name and flag. The
 * click listener is set once per holder and reads whichever item is bound at tap time, so recycled
 * rows report the right country.
 */
package com.evdatec.android.view.country.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evdatec.android.databinding.ItemCountryBinding
import com.evdatec.android.presentation.country.CountryView.CountryData
import com.evdatec.android.v2.api.rest.country.model.Country
import com.evdatec.android.view.base.extension.setImage

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class CountryAdapterDelegate(
    private val action: (Country) -> Unit
) : AdapterDelegate<CountryData, DelegateViewHolder<CountryData>>() {
    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<CountryData> {
        return ViewHolder(
            ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Accepts every item, so this delegate matches any row of an adapter it is registered in.
     */
    override fun isForViewType(position: Int, data: CountryData): Boolean {
        return true
    }

    private inner class ViewHolder(val binding: ItemCountryBinding) :
        DelegateViewHolder<CountryData>(binding.root) {

        init {
            itemView.setOnClickListener {
                // Uses the item bound at click time, not one captured at creation. Nothing is
                // reported while no item is bound.
                itemData?.data?.let { action(it) }
            }
        }

        override fun onBind(data: CountryData) {
            binding.tvCountryName.text = data.data.attributes.name
            if (data.flagUrl != null) {
                binding.countyIcon.setImage(data.flagUrl)
            } else {
                // Clears the image so a recycled row does not keep a previous country's flag.
                binding.countyIcon.setImageDrawable(null)
            }
        }
    }
}
