/*
 * Builds and binds the list rows for two-factor switch items in a RecyclerView. The factory
 * accepts only WfaSwitchItem entries. It inflates the row and wraps the row's five child views in
 * a binding. Each SwitchViewHolder then draws the item's icon, title, switch and "soon" label. A
 * tap on the touch area is passed to onToggle with the item id and the opposite of its checked
 * flag. The row never flips the switch itself; the switch changes only when bind runs again with
 * new data.
 */
package app.profile

import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.images.ImageTinting
import app.inflation.ViewInflater
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import compat.ResourceCompat
import app.security.model.SecurityItem
import app.security.model.SecurityListItem
import app.security.model.SecurityListItem.WfaSwitchItem
import androidx.viewbinding.ViewBindings
import com.evdatec.android.R
import ui.binding.WfaSwitchBinding
import ui.util.ThemeAttrUtils

/**
 * onToggle is shared by every holder this factory creates, because SwitchViewHolder is an inner
 * class.
 */
class TwoFactorSwitchAdapter(
    val onToggle: (SecurityItem, Boolean) -> Unit
) : ViewHolderFactory<SecurityListItem, ItemViewHolder<SecurityListItem>>() {

    override fun matches(item: Any?) = item is WfaSwitchItem

    /**
     * The child views are looked up in a fixed order, and the first one missing from the layout
     * ends the chain. The exception names that view's resource: if touch_area is absent, the
     * message names touch_area even though img and switch_wfa were found.
     */
    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<SecurityListItem> {
        val view = ViewInflater.inflate(parent, R.layout.item_wfa_switch, parent, false)
        // Remembers which view was looked up last, for the error message
        var missingId = R.id.img_wfa_switch
        val img = ViewBindings.findChildViewById<ImageView>(view, R.id.img_wfa_switch)
        if (img != null) {
            missingId = R.id.switch_wfa
            val switchWfa = ViewBindings.findChildViewById<Switch>(view, R.id.switch_wfa)
            if (switchWfa != null) {
                missingId = R.id.touch_area
                val touchArea = ViewBindings.findChildViewById<View>(view, R.id.touch_area)
                if (touchArea != null) {
                    missingId = R.id.tv_soon
                    val tvSoon = ViewBindings.findChildViewById<TextView>(view, R.id.tv_soon)
                    if (tvSoon != null) {
                        missingId = R.id.tv_wfa_switch
                        val tvWfaSwitch = ViewBindings.findChildViewById<TextView>(view, R.id.tv_wfa_switch)
                        if (tvWfaSwitch != null) {
                            val binding = WfaSwitchBinding(
                                view as FrameLayout, img, switchWfa, touchArea, tvSoon, tvWfaSwitch
                            )
                            return SwitchViewHolder(binding)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class SwitchViewHolder(
        val binding: WfaSwitchBinding
    ) : ItemViewHolder<SecurityListItem>(binding.root) {

        /**
         * The three color lists are resolved once, when the holder is built, and reused on every
         * bind. A theme change is therefore seen only by holders created after it.
         */
        val enabledTextColor: ColorStateList = ColorStateList.valueOf(
            ThemeAttrUtils.resolveColor(context, R.attr.colorOnSurface)
        )

        val enabledIconTint: ColorStateList = ColorStateList.valueOf(
            ThemeAttrUtils.resolveColor(context, R.attr.colorPrimary)
        )

        val disabledTint: ColorStateList? =
            ResourceCompat.getColorStateList(context, R.color.color_overlay_disabled)

        init {
            // The listener reads the holder's bound item at click time, so a recycled holder
            // reports whichever item it was bound to last. An item that is not a WfaSwitchItem is
            // ignored.
            binding.touchArea.setOnClickListener {
                (item as? WfaSwitchItem)?.let { currentItem ->
                    onToggle.invoke(currentItem.id, !currentItem.checked)
                }
            }
        }

        override fun bind(item: SecurityListItem) {
            item as WfaSwitchItem

            binding.img.setImageResource(item.drawableRes)

            val enabled = item.enabled

            if (item.id == SecurityItem.GOOGLE_2FA) {
                // Для GOOGLE_2FA используем alpha вместо tint
                binding.img.imageAlpha = if (enabled) 255 else 128
            } else {
                // Для остальных иконок используем tint
                ImageTinting.setImageTintList(binding.img, if (enabled) enabledIconTint else disabledTint)
            }

            binding.tvWfaSwitch.setText(item.titleRes)
            binding.tvWfaSwitch.setTextColor(
                if (enabled) enabledTextColor else disabledTint
            )

            binding.switchWfa.isChecked = item.checked
            binding.switchWfa.isEnabled = enabled
            // Exactly one of the switch and the soon label is visible, chosen by the implemented
            // flag.
            binding.switchWfa.isVisible = item.implemented
            binding.tvSoon.isVisible = !item.implemented
            // Hiding the touch area for a disabled item keeps its taps from reaching the listener
            // set in init.
            binding.touchArea.isVisible = enabled
        }
    }
}
