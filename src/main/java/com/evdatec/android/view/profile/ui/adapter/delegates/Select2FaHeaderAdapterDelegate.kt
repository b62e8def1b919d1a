/*
 * Shows the header of the second-factor selection list, with a countdown row that appears only
 * while a positive wait remains.
 */
package com.evdatec.android.view.profile.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.evdatec.android.databinding.ItemProfileSelect2faHeaderBinding
import com.evdatec.android.view.base.extension.toTimeDurationString
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class Select2FaHeaderAdapterDelegate : AdapterDelegate<ProfileListItem, DelegateViewHolder<ProfileListItem>>() {
    override fun isForViewType(position: Int, data: ProfileListItem): Boolean =
        data is ProfileListItem.Select2FaHeader

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<ProfileListItem> {
        val binding = ItemProfileSelect2faHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ItemProfileSelect2faHeaderBinding
    ) : DelegateViewHolder<ProfileListItem>(binding.root) {

        override fun onBind(data: ProfileListItem) {
            super.onBind(data)
            data as ProfileListItem.Select2FaHeader

            // The timer row is visible only for a non-null value above zero, so null, 0 or a
            // negative value hide it. The text is still written for any non-null value, so a
            // hidden row can hold a zero or negative reading. A null value leaves the previous
            // text in place.
            binding.timerContainer.isVisible = data.timeUntilWfaCanBeEnabled?.let { it > 0 } ?: false
            data.timeUntilWfaCanBeEnabled?.let { timerValue ->
                binding.tvTimer.text = timerValue.toTimeDurationString("HH:mm:ss")
            }
        }
    }
}
