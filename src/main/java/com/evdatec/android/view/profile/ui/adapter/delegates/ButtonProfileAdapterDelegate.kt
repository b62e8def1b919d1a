/*
 * Adapter delegate that renders ProfileListItem.Button entries as an inflated button row showing
 * the item's text. Every button row calls the same onClick callback, which receives no item data.
 */
package com.evdatec.android.view.profile.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evdatec.android.databinding.ItemProfileButtonBinding
import com.evdatec.android.view.profile.ui.model.ProfileListItem

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class ButtonProfileAdapterDelegate(
    private val onClick: () -> Unit = {}
) : AdapterDelegate<ProfileListItem, DelegateViewHolder<ProfileListItem>>() {
    override fun isForViewType(position: Int, data: ProfileListItem): Boolean =
        data is ProfileListItem.Button

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<ProfileListItem> =
        ViewHolder(
            ItemProfileButtonBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )

    inner class ViewHolder(
        val binding: ItemProfileButtonBinding
    ) : DelegateViewHolder<ProfileListItem>(binding.root) {

        init {
            // The listener is attached once per holder, not on each bind, so a recycled holder
            // keeps exactly one listener.
            binding.btnProfile.setOnClickListener { onClick() }
        }
        override fun onBind(data: ProfileListItem) {
            super.onBind(data)
            // This cast relies on isForViewType routing only Button items here; any other item
            // type would throw a ClassCastException.
            data as ProfileListItem.Button
            binding.btnProfile.text = data.text
        }
    }
}
