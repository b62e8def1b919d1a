/*
 * Displays toggle rows in a delegate-based list, each with an optional icon, a title, an optional
 * subtitle and a switch. isForViewType claims Switch items, and onCreateViewHolder inflates the
 * row. Each ViewHolder sets its click handler once in init. onBind restyles the row on every call,
 * because a recycled holder may previously have shown a different item id. Taps report the current
 * itemData together with the switch's checked state to the onClick callback.
 */
package com.evdatec.android.view.profile.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemProfileSwitchBinding
import com.evdatec.android.view.profile.ui.model.ProfileItemId
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class SwitchProfileAdapterDelegate(
    private val onClick: (ProfileListItem.Switch, Boolean) -> Unit
) : AdapterDelegate<ProfileListItem, DelegateViewHolder<ProfileListItem>>() {
    override fun isForViewType(position: Int, data: ProfileListItem): Boolean =
        data is ProfileListItem.Switch

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<ProfileListItem> =
        ViewHolder(
            ItemProfileSwitchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class ViewHolder(
        val binding: ItemProfileSwitchBinding
    ) : DelegateViewHolder<ProfileListItem>(binding.root) {
        init {
            with(binding) {
                swProfile.setOnClickListener {
                    // By the time the click listener runs, the switch has already toggled, so the
                    // Boolean passed is the new state the user asked for. The next onBind resets
                    // it from data.checked.
                    onClick(itemData as? ProfileListItem.Switch ?: return@setOnClickListener, swProfile.isChecked)
                }
            }
        }

        override fun onBind(data: ProfileListItem) {
            super.onBind(data)
            data as ProfileListItem.Switch
            with(binding) {
                imgProfileSwitch.visibility =
                    if (data.drawable == null) View.GONE else View.VISIBLE
                imgProfileSwitch.setImageDrawable(
                    data.drawable
                        ?.let { AppCompatResources.getDrawable(root.context, it) }
                )
                tvTitleProfileSwitch.setText(data.title)
                // The CHANGE_2FA row gets the smaller subtitle style and every other row gets
                // XMedium. Both branches are applied on each bind, so a reused holder never keeps
                // the wrong style.
                TextViewCompat.setTextAppearance(
                    tvSubtitleProfileSwitch,
                    if (data.id == ProfileItemId.CHANGE_2FA) R.style.TextAppearance_AppTheme_ProfileSubTitle_Small
                    else R.style.TextAppearance_AppTheme_ProfileSubTitle_XMedium
                )
                // GONE collapses an empty subtitle, so it takes no vertical space.
                tvSubtitleProfileSwitch.visibility =
                    if (data.subTitle.isEmpty()) View.GONE else View.VISIBLE
                tvSubtitleProfileSwitch.text = data.subTitle
                // For CHANGE_2FA, the switch's bottom constraint to the parent is removed, so it
                // stays placed only by its other constraints. Other rows pin it to the parent's
                // bottom. Reassigning layoutParams applies the change, and both cases are set on
                // each bind.
                val params = swProfile.layoutParams as ConstraintLayout.LayoutParams
                params.bottomToBottom =
                    if (data.id == ProfileItemId.CHANGE_2FA) ConstraintSet.UNSET else ConstraintSet.PARENT_ID
                swProfile.layoutParams = params
                // Setting isChecked in code does not fire the OnClickListener, so binding a row
                // never calls onClick.
                swProfile.isChecked = data.checked
            }
        }
    }
}
