/*
 * Displays session entries in a RecyclerView-style list built from adapter delegates, showing a
 * session's icon, title, address, last visit date, IP, source and online state. isForViewType
 * claims Session items, onCreateViewHolder inflates the row binding, and each ViewHolder attaches
 * its finish-session click handler once in init, then fills the views for whichever item it is
 * bound to. The click handler reads the holder's itemData when tapped, not a captured item, so a
 * recycled holder reports its current item.
 */
package com.evdatec.android.view.profile.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.evdatec.android.databinding.ItemProfileSessionBinding
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class SessionProfileAdapterDelegate(
    private val onClick: (ProfileListItem.Session) -> Unit = {}
) : AdapterDelegate<ProfileListItem, DelegateViewHolder<ProfileListItem>>() {
    // Returning true only for Session items is what lets onBind cast its argument without
    // checking.
    override fun isForViewType(position: Int, data: ProfileListItem): Boolean =
        data is ProfileListItem.Session

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<ProfileListItem> =
        ViewHolder(
            ItemProfileSessionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class ViewHolder(
        val binding: ItemProfileSessionBinding
    ) : DelegateViewHolder<ProfileListItem>(binding.root) {
        init {
            with(binding) {
                tvFinishSession.setOnClickListener {
                    // A safe cast with an early return makes the tap a no-op when itemData is null
                    // or not a Session, instead of crashing.
                    onClick(itemData as? ProfileListItem.Session ?: return@setOnClickListener)
                }
            }
        }

        override fun onBind(data: ProfileListItem) {
            super.onBind(data)
            // This unchecked cast smart-casts data for the rest of the block, and throws
            // ClassCastException if any other subtype ever reaches this holder.
            data as ProfileListItem.Session
            with(binding) {
                // drawable is a resource id passed to getDrawable. GONE removes the icon's space
                // entirely when it is null.
                imgProfileSession.visibility = if (data.drawable == null) View.GONE else View.VISIBLE
                imgProfileSession.setImageDrawable(
                    data.drawable
                        ?.let { AppCompatResources.getDrawable(root.context, it) }
                )
                tvTitleProfileSession.text = data.title
                // The text fields use INVISIBLE rather than GONE, so an empty value still keeps
                // its slot and the row's layout stays the same.
                tvAddressProfileSession.visibility =
                    if (data.address.isEmpty()) View.INVISIBLE else View.VISIBLE
                tvAddressProfileSession.text = data.address
                tvLastVisitDateProfileSession.visibility =
                    if (data.lastVisitDate.isEmpty()) View.INVISIBLE else View.VISIBLE
                tvLastVisitDateProfileSession.text = data.lastVisitDate
                tvIpProfileSession.visibility =
                    if (data.ip.isEmpty()) View.INVISIBLE else View.VISIBLE
                tvIpProfileSession.text = data.ip
                tvSourceProfileSession.visibility =
                    if (data.source.isEmpty()) View.INVISIBLE else View.VISIBLE
                tvSourceProfileSession.text = data.source
                // The finish button and the online label are mutually exclusive: an online session
                // shows the label, and any other session shows the finish button.
                tvFinishSession.visibility =
                    if (data.isOnline) View.INVISIBLE else View.VISIBLE
                tvOnline.visibility =
                    if (data.isOnline) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
