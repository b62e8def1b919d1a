/*
 * Produces recycler rows for the switch entries of the security list and reports toggles to
 * onSwitchChanged together with the item. Binding sets the icon, title and subtitle. It gives the
 * CHANGE_2FA entry a smaller subtitle style and a different switch constraint, then restores the
 * checked state while the listener is detached. recycle removes the listener again, so a recycled
 * row reports no toggles until its next bind.
 */
package app.profile

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ItemProfileSwitchBinding
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.security.model.SecurityItemId
import app.security.model.SecurityListItem
import com.evdatec.android.R

class ProfileSwitchAdapter(
    val onSwitchChanged: (SecurityListItem.SwitchItem, Boolean) -> Unit
) : ViewHolderFactory<SecurityListItem, ItemViewHolder<SecurityListItem>>() {

    inner class SwitchViewHolder(
        val binding: ItemProfileSwitchBinding
    ) : ItemViewHolder<SecurityListItem>(binding.root) {

        override fun recycle() {
            binding.profileSwitch.setOnCheckedChangeListener(null)
        }

        override fun bind(item: SecurityListItem) {
            item as SecurityListItem.SwitchItem

            binding.image.isVisible = item.drawable != null
            binding.image.setImageDrawable(
                item.drawable?.let { AppCompatResources.getDrawable(binding.root.context, it) }
            )

            binding.title.text = item.title

            // Only CHANGE_2FA gets the Small subtitle appearance and every other id gets XMedium.
            // The style is set on every bind because a reused view keeps the one from its last
            // item.
            TextViewCompat.setTextAppearance(
                binding.subTitle,
                when (item.id == SecurityItemId.CHANGE_2FA) {
                    true -> R.style.TextAppearance_AppTheme_ProfileSubTitle_Small
                    false -> R.style.TextAppearance_AppTheme_ProfileSubTitle_XMedium
                }
            )

            with(binding.subTitle) {
                // An empty subtitle hides the view; the text is still assigned, so the view never
                // keeps an earlier item's subtitle.
                isVisible = item.subTitle.isNotEmpty()

                text = item.subTitle
            }

            with(binding.profileSwitch) {
                val params = layoutParams
                        as ConstraintLayout.LayoutParams

                // CHANGE_2FA sets l to UNSET and every other id sets it to PARENT_ID. Assigning
                // layoutParams back below applies the change to the switch.
                params.l = when (item.id == SecurityItemId.CHANGE_2FA) {
                    true -> ConstraintLayout.LayoutParams.UNSET
                    false -> ConstraintLayout.LayoutParams.PARENT_ID
                }

                layoutParams = params

                // The listener is removed before isChecked is set, so restoring the stored state
                // does not call onSwitchChanged. It is attached again afterwards to report changes
                // made after binding.
                setOnCheckedChangeListener(null)
                isChecked = item.checked

                // Reads the holder's item when the switch changes, rather than capturing the item
                // passed to bind.
                setOnCheckedChangeListener { _, checked ->
                    onSwitchChanged(this@SwitchViewHolder.item as SecurityListItem.SwitchItem, checked)
                }
            }
        }

    }

    /**
     * Only SwitchItem instances are routed to this factory.
     */
    override fun matches(item: Any?): Boolean {
        return item is SecurityListItem.SwitchItem
    }

    /**
     * Inflates item_profile_switch and looks up its children in order, recording each id in
     * missingId first. The root is cast to ConstraintLayout right after the image is found.
     */
    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<SecurityListItem> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_switch, parent, false)
        var missingId = R.id.img_profile_switch
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.img_profile_switch)
        if (image != null) {
            val root = view as ConstraintLayout
            missingId = R.id.sw_profile
            val profileSwitch = ViewBindings.findChildViewById<Switch>(view, R.id.sw_profile)
            if (profileSwitch != null) {
                missingId = R.id.tv_subtitle_profile_switch
                val subTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_subtitle_profile_switch)
                if (subTitle != null) {
                    missingId = R.id.tv_title_profile_switch
                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_profile_switch)
                    if (title != null) {
                        return SwitchViewHolder(
                            ItemProfileSwitchBinding(root, image, root, profileSwitch, subTitle, title)
                        )
                    }
                }
            }
        }
        // Example: a layout without sw_profile leaves missingId at that id, so the message names
        // sw_profile.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

}
