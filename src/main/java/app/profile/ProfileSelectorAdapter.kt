/*
 * Produces and binds recycler rows for the selector entries of the security list. matches picks
 * out selector items, and createViewHolder inflates the row layout and checks each required child
 * view. The view holder fills the icon, texts and colours from the item and forwards row clicks to
 * onItemClick. An entry with an action title shows that title in place of the arrow and gets the
 * disabled title colour.
 */
package app.profile

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ItemProfileSelectorBinding
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.security.model.SecurityListItem
import com.evdatec.android.R
import ui.util.ThemeAttrUtils

class ProfileSelectorAdapter(
    val onItemClick: (SecurityListItem.SelectorItem) -> Unit
) : ViewHolderFactory<SecurityListItem, ItemViewHolder<SecurityListItem>>() {

    inner class SelectorViewHolder(
        val binding: ItemProfileSelectorBinding
    ) : ItemViewHolder<SecurityListItem>(binding.root) {

        init {
            // The listener is attached once per holder and reads item when tapped, not when the
            // holder is created, so it follows whatever entry the holder shows at that moment.
            binding.root.setOnClickListener {
                onItemClick(item as SecurityListItem.SelectorItem)
            }
        }

        override fun bind(item: SecurityListItem) {
            val info = item as SecurityListItem.SelectorItem

            // The image is hidden when the entry has no drawable, and setImageDrawable(null) then
            // also clears any icon left from an earlier binding.
            binding.image.isVisible = info.drawable != null
            binding.image.setImageDrawable(
                info.drawable?.let { AppCompatResources.getDrawable(binding.root.context, it) }
            )

            // The tint depends only on enabled: true resolves the theme's colorPrimary, false
            // takes the default colour of the disabled-icon colour state list.
            binding.image.setColorFilter(
                when (info.enabled) {
                    true -> ThemeAttrUtils.resolveColor(binding.image.context, R.attr.colorPrimary)
                    false -> ContextCompat.getColorStateList(
                        binding.image.context,
                        R.color.color_overlay_profile_disabled_icon_color
                    )!!.defaultColor
                }
            )

            binding.title.text = info.title

            // Subtitle and action title get their text only when they are non-null, so a hidden
            // view keeps whatever text an earlier binding gave it.
            binding.subtitle.isVisible = info.subTitle != null
            info.subTitle?.let { binding.subtitle.setText(it) }

            binding.actionTitle.isGone = info.actionTitle == null
            info.actionTitle?.let { binding.actionTitle.setText(it) }

            // Arrow and action title never show together: an entry with an action title shows that
            // text and hides the arrow, and one without shows the arrow.
            binding.arrow.isGone = info.actionTitle != null

            // Uses the same condition as the arrow: without an action title the title takes the
            // theme's textColorPrimary colour list, with one it takes the disabled text colour.
            binding.title.setTextColor(
                when (info.actionTitle == null) {
                    true -> ContextCompat.getColorStateList(
                        context,
                        ThemeAttrUtils.resolveResourceId(context, android.R.attr.textColorPrimary)
                    )
                    false -> ContextCompat.getColorStateList(
                        context,
                        R.color.color_overlay_profile_disabled_text_color
                    )
                }
            )
        }
    }

    /**
     * Lets the list route items to this factory; only SelectorItem instances match.
     */
    override fun matches(item: Any?): Boolean {
        return item is SecurityListItem.SelectorItem
    }

    /**
     * Looks up each required child by id in a fixed order and stores the id in missingId before
     * each lookup, so the exception names the first view not found. The root is cast to
     * LinearLayout once the image and arrow are found.
     */
    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<SecurityListItem> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_selector, parent, false)
        var missingId = R.id.img_profile_selector
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.img_profile_selector)
        if (image != null) {
            missingId = R.id.img_right_arrow_profile_selector
            val arrow = ViewBindings.findChildViewById<ImageView>(view, R.id.img_right_arrow_profile_selector)
            if (arrow != null) {
                val root = view as LinearLayout
                missingId = R.id.tv_action_title
                val actionTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_action_title)
                if (actionTitle != null) {
                    missingId = R.id.tv_subtitle_profile_selector
                    val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_subtitle_profile_selector)
                    if (subtitle != null) {
                        missingId = R.id.tv_title_profile_selector
                        val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_profile_selector)
                        if (title != null) {
                            return SelectorViewHolder(
                                ItemProfileSelectorBinding(root, image, arrow, actionTitle, subtitle, title)
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if img_profile_selector is found
        // but the arrow is not, missingId holds img_right_arrow_profile_selector and that resource
        // name goes into the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

}
