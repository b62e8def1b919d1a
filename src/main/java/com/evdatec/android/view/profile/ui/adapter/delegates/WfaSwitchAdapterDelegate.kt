/*
 * Renders ProfileListItem.WfaSwitch rows in a delegate-based list: the delegate claims only that
 * item type and inflates ItemWfaSwitchBinding. Its ViewHolder binds the icon, title, switch and
 * "soon" label from the item's enabled, checked and implemented flags. Taps report the item id
 * with the inverted checked value through onClick, and the switch's shown state comes only from
 * onBind.
 */
package com.evdatec.android.view.profile.ui.adapter.delegates

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemWfaSwitchBinding
import com.evdatec.android.view.base.extension.resolveColorAttribute
import com.evdatec.android.view.profile.ui.model.ProfileItemId
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class WfaSwitchAdapterDelegate(private val onClick: (ProfileItemId, Boolean) -> Unit) : AdapterDelegate<ProfileListItem, DelegateViewHolder<ProfileListItem>>() {
    override fun isForViewType(position: Int, data: ProfileListItem): Boolean {
        return data is ProfileListItem.WfaSwitch
    }

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<ProfileListItem> =
            ViewHolder(ItemWfaSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(val binding: ItemWfaSwitchBinding) : DelegateViewHolder<ProfileListItem>(binding.root) {
        // Theme colors are resolved once per holder, and disabledColor serves both the icon tint
        // and the title text.
        private val textColorPrimary = context.resolveColorAttribute(R.attr.colorOnSurface).let(ColorStateList::valueOf)
        private val color = context.resolveColorAttribute(R.attr.colorPrimary).let(ColorStateList::valueOf)
        private val disabledColor = AppCompatResources.getColorStateList(context, R.color.color_overlay_disabled)

        init {
            // Set once in init but reads itemData at click time, so it acts on the item bound
            // last. The safe cast makes a tap before any bind a no-op.
            binding.touchArea.setOnClickListener { (itemData as? ProfileListItem.WfaSwitch)?.let { onClick(it.id, !it.checked) } }
        }

        override fun onBind(data: ProfileListItem) {
            super.onBind(data)
            val item = data as ProfileListItem.WfaSwitch
            binding.imgWfaSwitch.setImageResource(item.drawableRes)
            // The Google 2FA icon is dimmed instead of tinted
            if (item.id != ProfileItemId.GOOGLE_2FA) {
                ImageViewCompat.setImageTintList(binding.imgWfaSwitch, if (item.enabled) color else disabledColor)
            } else {
                // 128 of 255 is about half opacity.
                binding.imgWfaSwitch.imageAlpha = if (item.enabled) 255 else 128
            }
            binding.tvWfaSwitch.setText(item.titleRes)
            binding.tvWfaSwitch.setTextColor(if (item.enabled) textColorPrimary else disabledColor)
            binding.switchWfa.isChecked = item.checked
            binding.switchWfa.isEnabled = item.enabled
            // An unimplemented item shows the "soon" label in place of the switch.
            binding.switchWfa.isVisible = item.implemented
            binding.tvSoon.isVisible = !item.implemented
            // Hiding the touch area on disabled items removes their click path, so onClick never
            // fires for them.
            binding.touchArea.isVisible = item.enabled
        }
    }
}
