/*
 * Renders the user-info row of a delegate-based profile list. The delegate accepts only UserInfo
 * items and inflates a view-binding layout, and its inner ViewHolder sets every view again on each
 * onBind because holders are reused across items. With a profile, the row is clickable and shows
 * name, email, a Glide-loaded avatar and a verified badge. Without one, it shows an anonymous
 * name, a demo image and Compose register and sign-in buttons. The three constructor callbacks are
 * how the row reports clicks, and each defaults to a no-op.
 */
package com.evdatec.android.view.profile.ui.adapter.delegates

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemProfileUserInfoBinding
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.xFF19A2DC
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class UserInfoProfileAdapterDelegate(
    private val onClick: () -> Unit = {},
    internal val onSignIn: () -> Unit = {},
    internal val onSignUp: () -> Unit = {},
) : AdapterDelegate<ProfileListItem, DelegateViewHolder<ProfileListItem>>() {

    // Routing depends only on the item's type; position is ignored.
    override fun isForViewType(position: Int, data: ProfileListItem): Boolean =
        data is ProfileListItem.UserInfo

    // Passing the parent with attach set to false gives the root its layout params without adding
    // it to the parent.
    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<ProfileListItem> =
        ViewHolder(ItemProfileUserInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(val binding: ItemProfileUserInfoBinding) :
        DelegateViewHolder<ProfileListItem>(binding.root) {
        override fun onBind(data: ProfileListItem) {
            super.onBind(data)
            // The cast throws for any other item type, so this holder depends on isForViewType
            // sending it only UserInfo items.
            data as ProfileListItem.UserInfo
            with(data) {
                // Both branches set the click listener and the button container's visibility, so a
                // recycled holder never keeps the previous item's state.
                if (profileWrapper != null) {
                    itemView.setOnClickListener { onClick() }
                    binding.signButtonsContainer.visibility = View.GONE
                } else {
                    // The listener is removed so an anonymous row does nothing when tapped and
                    // only its buttons react.
                    itemView.setOnClickListener(null)
                    binding.signButtonsContainer.visibility = View.VISIBLE
                    // The Compose content is set again on every anonymous bind, so the button
                    // callbacks always come from this delegate.
                    binding.signButtonsContainer.setContent {
                        AppTheme {
                            Row(
                                modifier = Modifier.padding(PaddingValues(dimensionResource(id = R.dimen.padding_normal))),
                                horizontalArrangement = Arrangement.spacedBy(space = dimensionResource(id = R.dimen.padding_normal)),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Both buttons have weight 1.0, so they split the row's width
                                // equally, with padding_normal spacing between them.
                                OutlinedButton(
                                    modifier = Modifier
                                        .weight(weight = 1.0F)
                                        .height(dimensionResource(id = R.dimen.widget_min_height))
                                        .shadow(elevation = 8.dp),
                                    onClick = onSignUp,
                                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.xFF19A2DC, contentColor = Color.White),
                                ) {
                                    // The text is forced to white to match the button's filled
                                    // content color.
                                    Text(
                                        text = stringResource(id = R.string.register),
                                        style = MaterialTheme.typography.subtitle2.copy(color = Color.White),
                                    )
                                }
                                // Unlike register, this button keeps its default outlined colors
                                // and shows its label underlined.
                                OutlinedButton(
                                    modifier = Modifier
                                        .weight(weight = 1.0F)
                                        .height(dimensionResource(id = R.dimen.widget_min_height))
                                        .shadow(elevation = 8.dp),
                                    onClick = onSignIn,
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.sign_in),
                                        style = MaterialTheme.typography.subtitle2.copy(textDecoration = TextDecoration.Underline),
                                    )
                                }
                            }
                        }
                    }
                }

                // For example, firstName "Ann" and lastName "Lee" display as "Ann Lee", with one
                // space between them.
                binding.tvNameUserInfo.text =
                    if (profileWrapper != null) profileWrapper.profile.firstName + " " + profileWrapper.profile.lastName else context.getString(
                        R.string.anonymous
                    )

                binding.tvEmailUserInfo.visibility =
                    if (profileWrapper != null) View.VISIBLE else View.GONE
                // With no profile this sets null, but the view is already hidden.
                binding.tvEmailUserInfo.text = profileWrapper?.profile?.email

                val avatarUrl = profileWrapper?.profile?.avatarUrl
                // isNullOrEmpty rejects both null and "", so Glide is only asked to load a
                // non-empty URL.
                if (profileWrapper != null && !avatarUrl.isNullOrEmpty()) {
                    // The placeholder background is removed before loading so it does not show
                    // behind the circular crop.
                    binding.profileImg.background = null

                    Glide.with(binding.profileImg)
                        .load(profileWrapper.profile.avatarUrl)
                        .listener(object :
                            RequestListener<Drawable> {
                            // On failure the placeholder background and camera icon come back, and
                            // returning false leaves Glide to apply its usual failure handling.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.profileImg.setBackgroundResource(R.drawable.edit_profile_avatar_bg)
                                binding.profileIcon.setImageResource(R.drawable.ic_camera_no_img)
                                return false
                            }

                            // Returning false lets Glide put the loaded drawable into the view
                            // itself once the background and overlay icon are cleared.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.profileImg.background = null
                                binding.profileIcon.setImageDrawable(null)
                                return false
                            }
                        })
                        .circleCrop()
                        .into(binding.profileImg)

                    // The icon is cleared at once so a recycled row does not show an old icon
                    // while loading, and the failure callback can still set it later.
                    binding.profileIcon.setImageDrawable(null)

                    binding.profileIcon.visibility = View.VISIBLE
                    binding.imgRightArrowUserInfo.visibility = View.VISIBLE
                } else {
                    // Clearing cancels any load still pending from an earlier bind, so it cannot
                    // overwrite the demo image.
                    Glide.with(binding.profileImg).clear(binding.profileImg)
                    binding.profileIcon.visibility = View.GONE
                    binding.profileImg.background = null
                    binding.profileImg.setImageResource(R.drawable.ic_profile_image_demo)
                    binding.imgRightArrowUserInfo.visibility = View.GONE
                }

                // Comparing with true makes a missing profile or a null flag count as unconfirmed,
                // which hides the badge.
                binding.imgVerifiedUserInfo.visibility =
                    if (profileWrapper?.profile?.isEmailConfirmed == true) View.VISIBLE else View.GONE
            }
        }
    }
}
