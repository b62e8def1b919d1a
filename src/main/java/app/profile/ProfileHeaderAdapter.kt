/*
 * Builds header rows for SecurityListItem.HeaderItem entries in a RecyclerView. createViewHolder
 * inflates item_profile_header, finds the subtitle and title TextViews and wraps them in
 * ProfileHeaderBinding. On bind the holder fills both views, and subtitle taps go to onClick. Only
 * the subtitle is clickable, and it is hidden whenever the item's subtitle is empty.
 */
package app.profile

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.security.model.SecurityListItem
import com.evdatec.android.R
import androidx.viewbinding.ViewBindings

class ProfileHeaderAdapter(
  val onClick: () -> Unit
) : ViewHolderFactory<SecurityListItem, ItemViewHolder<SecurityListItem>>() {
  
  override fun matches(item: Any?): Boolean = item is SecurityListItem.HeaderItem
  
  override fun createViewHolder(parent: RecyclerView): ItemViewHolder<SecurityListItem> {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_header, parent, false)
    // missingId follows the lookup in progress, so the exception below names whichever view was
    // missing first: the subtitle, then the title.
    var missingId = R.id.tv_subtitle_profile_header
    val subtitle = ViewBindings.findChildViewById(view, R.id.tv_subtitle_profile_header) as TextView?
    if (subtitle != null) {
      missingId = R.id.tv_title_profile_header
      val title = ViewBindings.findChildViewById(view, R.id.tv_title_profile_header) as TextView?
      if (title != null) {
        val root = view as LinearLayout
        val binding = ProfileHeaderBinding(root, subtitle, title)
        return HeaderViewHolder(binding)
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }
  
  inner class HeaderViewHolder(val binding: ProfileHeaderBinding) : ItemViewHolder<SecurityListItem>(binding.root) {
    init {
      binding.subtitle.setOnClickListener { onClick() }
    }
    
    override fun bind(item: SecurityListItem) {
      val headerItem = item as SecurityListItem.HeaderItem
      binding.title.text = headerItem.title
      binding.subtitle.apply {
        // An empty subTitle hides the view, and with it the tap target. The text is still
        // assigned, so a recycled row keeps no stale subtitle.
        isVisible = headerItem.subTitle.isNotEmpty()
        text = headerItem.subTitle
      }
    }
  }
}
