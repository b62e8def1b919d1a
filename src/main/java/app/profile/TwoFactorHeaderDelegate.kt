/*
 * Creates and binds the header row shown for Select2FaHeaderItem entries in a SecurityListItem
 * list. createViewHolder inflates item_profile_select2fa_header and checks for its timer children.
 * bind shows the timer only while timeUntilWfaCanBeEnabled is positive, and writes the value as a
 * clock-style duration.
 */
package app.profile

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.security.model.SecurityListItem
import com.evdatec.android.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ui.header.TwoFactorHeaderBinding

internal class TwoFactorHeaderDelegate : ViewHolderFactory<SecurityListItem, ItemViewHolder<SecurityListItem>>() {
    override fun matches(item: Any?): Boolean {
        return item is SecurityListItem.Select2FaHeaderItem
    }

    /**
     * The lookups stop at the first missing child, so the exception names tv_timer only when
     * timer_container was found. The root must be a LinearLayout, or the cast throws.
     */
    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<SecurityListItem> {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_select2fa_header, parent, false)
        // id of the view that is looked up last, reported if it is missing
        var missingId = R.id.timer_container
        val timerContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.timer_container)
        if (timerContainer != null) {
            missingId = R.id.tv_timer
            val timerText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_timer)
            if (timerText != null) {
                val binding = TwoFactorHeaderBinding(view as LinearLayout, timerContainer, timerText)
                return TwoFactorHeaderViewHolder(
                    binding
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    internal class TwoFactorHeaderViewHolder(
        private val binding: TwoFactorHeaderBinding,
    ) : ItemViewHolder<SecurityListItem>(binding.root) {

        override fun bind(item: SecurityListItem) {
            val twoFactorHeaderItem = item as SecurityListItem.Select2FaHeaderItem
            // Null, zero and negative values hide the timer container.
            binding.timerContainer.isVisible = twoFactorHeaderItem.timeUntilWfaCanBeEnabled
                ?.let { it > 0 } ?: false

            // The value is read as milliseconds and formatted in UTC so the local zone offset is
            // not added: 3_725_000 becomes 01:02:05. Hours wrap past a day, and a null value
            // leaves the previous text in place.
            twoFactorHeaderItem.timeUntilWfaCanBeEnabled?.let {
                binding.timerText.text = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(Date(it))
            }
        }
    }
}
