/*
 * Adapter delegate that renders ProfileListItem.Header entries as a title with an optional
 * tappable subtitle. The subtitle's click listener is attached once, when the holder is created,
 * and forwards to the delegate's onClick. onBind fills the title and shows the subtitle only when
 * it has text.
 */
package com.evdatec.android.view.profile.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.evdatec.android.databinding.ItemProfileHeaderBinding
import com.evdatec.android.view.profile.ui.model.ProfileListItem

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class HeaderProfileAdapterDelegate(
    private val onClick: () -> Unit = {}
) : AdapterDelegate<ProfileListItem, DelegateViewHolder<ProfileListItem>>() {

    override fun isForViewType(position: Int, data: ProfileListItem): Boolean =
        data is ProfileListItem.Header

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<ProfileListItem> =
        ViewHolder(
            ItemProfileHeaderBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )

    inner class ViewHolder(
        val binding: ItemProfileHeaderBinding
    ) : DelegateViewHolder<ProfileListItem>(binding.root) {

        init {
            binding.tvSubtitleProfileHeader.setOnClickListener { onClick() }
        }
        override fun onBind(data: ProfileListItem) {
            super.onBind(data)
            // This cast relies on isForViewType sending only Header items to this holder; any
            // other type would throw a ClassCastException.
            data as ProfileListItem.Header
            binding.tvTitleProfileHeader.text = data.title
            // An empty subtitle makes the view gone, so it also stops taking taps. The text is
            // still assigned, so a recycled holder never shows a stale subtitle.
            binding.tvSubtitleProfileHeader.isVisible = data.subTitle.isNotEmpty()
            binding.tvSubtitleProfileHeader.text = data.subTitle
        }
    }
}
