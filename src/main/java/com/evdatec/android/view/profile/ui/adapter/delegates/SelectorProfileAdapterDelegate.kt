/*
 * Binds a generic profile row with an optional icon, subtitle and action label, and passes taps to
 * onClick only for enabled items. Each bind sets the visibility of every optional part, so a
 * reused holder does not show the previous row's icon or label.
 */
package com.evdatec.android.view.profile.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemProfileSelectorBinding
import com.evdatec.android.view.base.extension.resolveColorAttribute
import com.evdatec.android.view.base.extension.resolveResourceIdAttribute
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class SelectorProfileAdapterDelegate(
    private val onClick: (ProfileListItem.Selector) -> Unit = {}
) : AdapterDelegate<ProfileListItem, DelegateViewHolder<ProfileListItem>>() {
    override fun isForViewType(position: Int, data: ProfileListItem): Boolean =
        data is ProfileListItem.Selector

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<ProfileListItem> {
        val binding = ItemProfileSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ItemProfileSelectorBinding
    ) : DelegateViewHolder<ProfileListItem>(binding.root) {
        init {
            // The tap reads itemData at click time and does nothing for disabled selectors or
            // non-Selector data.
            binding.root.setOnClickListener {
                val data = itemData
                if (data is ProfileListItem.Selector && data.enabled) {
                    onClick(data)
                }
            }
        }

        override fun onBind(data: ProfileListItem) {
            super.onBind(data)
            data as ProfileListItem.Selector
            // A null drawable hides the icon and clears it. Otherwise the resource id is loaded
            // through AppCompatResources.
            binding.imgProfileSelector.isGone = data.drawable == null
            binding.imgProfileSelector.setImageDrawable(
                data.drawable?.let { AppCompatResources.getDrawable(binding.root.context, it) }
            )

            // Enabled rows tint the icon with the theme's colorPrimary, and disabled rows with the
            // default color of the disabled icon color list.
            binding.imgProfileSelector.setColorFilter(
                if (data.enabled) {
                    binding.imgProfileSelector.context.resolveColorAttribute(R.attr.colorPrimary)
                } else {
                    AppCompatResources.getColorStateList(
                        binding.imgProfileSelector.context,
                        R.color.color_overlay_profile_disabled_icon_color
                    ).defaultColor
                }
            )

            binding.tvTitleProfileSelector.text = data.title

            // A null subtitle hides its view without clearing the old text.
            binding.tvSubtitleProfileSelector.isGone = data.subTitle == null
            data.subTitle?.let(binding.tvSubtitleProfileSelector::setText)

            binding.tvActionTitle.isVisible = data.actionTitle != null
            data.actionTitle?.let(binding.tvActionTitle::setText)

            // The action title and the right arrow never show together: when an action title is
            // present, the arrow is gone.
            binding.imgRightArrowProfileSelector.isGone = data.actionTitle != null

            // Title color follows actionTitle, not enabled. A row with an action title gets the
            // disabled text color, and any other row gets the theme's primary text color.
            binding.tvTitleProfileSelector.setTextColor(
                if (data.actionTitle != null) {
                    AppCompatResources.getColorStateList(context, R.color.color_overlay_profile_disabled_text_color)
                } else {
                    AppCompatResources.getColorStateList(
                        context,
                        context.resolveResourceIdAttribute(android.R.attr.textColorPrimary)
                    )
                }
            )
        }
    }
}
