/*
 * Supplies RecyclerView rows for SecurityListItem.ButtonItem entries. matches picks out button
 * items, and createViewHolder inflates item_profile_button, whose root must be a Button. The
 * holder shows the item's text and forwards every tap to the adapter's onClick. The listener is
 * attached once, when the holder is created, so bind only updates the text when a row is recycled.
 */
package app.profile

import android.view.LayoutInflater
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.security.model.SecurityListItem
import com.google.android.gms.internal.measurement.g_2
import com.evdatec.android.R

class ProfileButtonAdapter(
  val onClick: () -> Unit
) : ViewHolderFactory<SecurityListItem, ItemViewHolder<SecurityListItem>>() {
  
  override fun matches(item: Any?): Boolean = item is SecurityListItem.ButtonItem
  
  override fun createViewHolder(parent: RecyclerView): ItemViewHolder<SecurityListItem> {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_button, parent, false)
    if (view == null) {
      throw NullPointerException("rootView")
    }
    // A root that is not a Button makes this cast throw ClassCastException.
    val button = view as Button
    val binding = g_2(3, button, button)
    return ButtonViewHolder(binding)
  }
  
  inner class ButtonViewHolder(val binding: g_2) : ItemViewHolder<SecurityListItem>(binding.c as Button) {
    init {
      (binding.b as Button).setOnClickListener { onClick.invoke() }
    }
    
    override fun bind(item: SecurityListItem) {
      val buttonItem = item as SecurityListItem.ButtonItem
      (binding.b as Button).text = buttonItem.text
    }
  }
}
