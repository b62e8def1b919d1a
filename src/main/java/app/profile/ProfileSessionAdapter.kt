/*
 * Produces recycler rows for the session entries of the security list. matches picks out session
 * items, and createViewHolder inflates the session layout and checks its eight required child
 * views. The holder wires the finish-session text to onFinishSession. That callback defaults to a
 * no-op, so a caller that passes nothing gets rows whose finish action does nothing.
 */
package app.profile

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ItemProfileSessionBinding
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.security.model.SecurityListItem
import com.evdatec.android.R

class ProfileSessionAdapter(
    val onFinishSession: (SecurityListItem.SessionItem) -> Unit = {}
) : ViewHolderFactory<SecurityListItem, ItemViewHolder<SecurityListItem>>() {

    inner class SessionViewHolder(
        val binding: ItemProfileSessionBinding
    ) : ItemViewHolder<SecurityListItem>(binding.root) {

        init {
            // Attached once when the holder is created; it reads item when tapped and casts it to
            // SessionItem, which relies on matches sending only session items to this factory.
            binding.finishSession.setOnClickListener {
                onFinishSession(item as SecurityListItem.SessionItem)
            }
        }

        override fun bind(item: SecurityListItem) {
            // The bare cast throws ClassCastException for any other item type; afterwards the
            // compiler treats item as SessionItem.
            item as SecurityListItem.SessionItem

            // The image is hidden and cleared and the title emptied first, so nothing from a
            // previously bound session stays on screen.
            binding.image.isGone = true
            binding.image.setImageDrawable(null)

            binding.title.text = null

            // Session details are not bound; binding a session item always fails here.
            throw NullPointerException()
        }
    }

    // Only SessionItem instances are routed to this factory.
    override fun matches(item: Any?): Boolean {
        return item is SecurityListItem.SessionItem
    }

    // Uses the same lookup chain as the other profile row factories: each id is stored in
    // missingId before its lookup. The root is cast to ConstraintLayout only after all eight
    // children are found.
    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<SecurityListItem> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_session, parent, false)
        var missingId = R.id.img_profile_session
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.img_profile_session)
        if (image != null) {
            missingId = R.id.tv_address_profile_session
            val address = ViewBindings.findChildViewById<TextView>(view, R.id.tv_address_profile_session)
            if (address != null) {
                missingId = R.id.tv_finish_session
                val finishSession = ViewBindings.findChildViewById<TextView>(view, R.id.tv_finish_session)
                if (finishSession != null) {
                    missingId = R.id.tv_ip_profile_session
                    val ip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_ip_profile_session)
                    if (ip != null) {
                        missingId = R.id.tv_last_visit_date_profile_session
                        val lastVisitDate =
                            ViewBindings.findChildViewById<TextView>(view, R.id.tv_last_visit_date_profile_session)
                        if (lastVisitDate != null) {
                            missingId = R.id.tv_online
                            val online = ViewBindings.findChildViewById<TextView>(view, R.id.tv_online)
                            if (online != null) {
                                missingId = R.id.tv_source_profile_session
                                val source = ViewBindings.findChildViewById<TextView>(view, R.id.tv_source_profile_session)
                                if (source != null) {
                                    missingId = R.id.tv_title_profile_session
                                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_profile_session)
                                    if (title != null) {
                                        val root = view as ConstraintLayout
                                        return SessionViewHolder(
                                            ItemProfileSessionBinding(
                                                root, image, address, finishSession, ip,
                                                lastVisitDate, online, source, title
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the IP view is absent, every earlier lookup succeeded and missingId holds
        // tv_ip_profile_session, whose resource name is put into the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

}
