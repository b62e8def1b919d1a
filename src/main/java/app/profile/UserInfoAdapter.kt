/*
 * Builds the profile header row of the security list. Binding branches on whether the item carries
 * a profile. Without one, the row shows Compose sign-in and sign-up buttons and the anonymous
 * name. With one, it shows the name, email and verified mark, and a tap on the whole row calls
 * onHeaderClick. The avatar is loaded with Glide only for a non-empty avatar URL, and
 * AvatarLoadListener then adjusts the placeholder icon and background to the result.
 * createViewHolder checks that every required view exists before building the binding.
 */
package app.profile

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ItemProfileUserInfoBinding
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.security.model.SecurityListItem
import account.VerificationStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.w
import com.evdatec.android.R
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import ui.theme.AppThemeContent

class UserInfoAdapter(
    val onHeaderClick: () -> Unit,
    val onNameClick: () -> Unit,
    val onEmailClick: () -> Unit
) : ViewHolderFactory<SecurityListItem, ItemViewHolder<SecurityListItem>>() {

    inner class UserInfoViewHolder(
        val binding: ItemProfileUserInfoBinding
    ) : ItemViewHolder<SecurityListItem>(binding.root) {

        override fun bind(item: SecurityListItem) {
            // A null profileWrapper is the signed-out case; the cast throws for any item other
            // than UserInfoItem.
            val profile = (item as SecurityListItem.UserInfoItem).profileWrapper

            val view = with(binding) {
                when (profile) {
                    null -> {
                        // The root listener is removed so that a reused header that once held a
                        // profile is not clickable when signed out.
                        root.setOnClickListener(null)
                        signButtons.visibility = View.VISIBLE
                        // The content is set again on every signed-out bind; the buttons call
                        // onNameClick to sign in and onEmailClick to sign up.
                        signButtons.setContent {
                            AppThemeContent {
                                AuthButtonsSection(onSignIn = onNameClick, onSignUp = onEmailClick)
                            }
                        }
                    }
                    else -> {
                        root.setOnClickListener {
                            onHeaderClick()
                        }
                        signButtons.visibility = View.GONE
                    }
                }

                // Example: firstName A and lastName B give "A B"; with no profile the anonymous
                // string resource is used.
                name.text = profile?.let {
                    "${it.profile.firstName} ${it.profile.lastName}"
                } ?: context.getString(R.string.anonymous)

                // Without a profile the email view is hidden and its text set to null, which
                // clears any address from an earlier bind.
                email.isVisible = profile != null
                email.text = profile?.profile?.email

                // The three image views are handed out of the with block as a Triple so the avatar
                // code below can use short names.
                Triple(rightArrow, profileIcon, profileImg)
            }

            val (arrow, icon, avatar) = view

            // True only when a profile exists and its avatarUrl is neither null nor empty; a URL
            // of spaces still counts as present.
            val isAvatarLoaded = profile?.profile?.avatarUrl.isNullOrEmpty().not()

            if (!isAvatarLoaded) {
                // Cancelling the view's Glide request first keeps a load started for an earlier
                // item from replacing the demo image set below.
                Glide.with(avatar).clear(avatar)
                icon.visibility = View.GONE
                avatar.background = null
                avatar.setImageResource(R.drawable.ic_profile_image_demo)
                arrow.isVisible = false
            } else {
                // The background is cleared before loading; AvatarLoadListener sets it again if
                // the load fails.
                avatar.background = null
                // profile is non-null whenever isAvatarLoaded is true, so this block always runs
                // in this branch.
                profile?.let {
                    Glide.with(avatar)
                        .load(it.profile.avatarUrl)
                        .listener(AvatarLoadListener(this))
                        .w(DownsampleStrategy.CENTER_INSIDE, CircleCrop())
                        .into(avatar)
                }

                // The icon starts empty and visible; on failure the listener puts the camera icon
                // into it, and on success it clears it again.
                icon.setImageDrawable(null)

                icon.isVisible = true

                arrow.isVisible = true
            }

            // The verified mark shows only for a GREEN verification status, and never when there
            // is no profile.
            binding.verified.isVisible =
                profile?.profile?.kycStatus == VerificationStatus.GREEN
        }
    }

    override fun matches(item: Any?): Boolean {
        return item is SecurityListItem.UserInfoItem
    }

    /**
     * Children are looked up in order, with missingId updated before each lookup. The images
     * FrameLayout is only checked for presence and is not passed to the binding. The root is cast
     * to ConstraintLayout after the verified view is found.
     */
    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<SecurityListItem> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_user_info, parent, false)
        var missingId = R.id.images
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.images) != null) {
            missingId = R.id.img_right_arrow_user_info
            val rightArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.img_right_arrow_user_info)
            if (rightArrow != null) {
                missingId = R.id.img_verified_user_info
                val verified = ViewBindings.findChildViewById<ImageView>(view, R.id.img_verified_user_info)
                if (verified != null) {
                    val root = view as ConstraintLayout
                    missingId = R.id.profile_icon
                    val profileIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.profile_icon)
                    if (profileIcon != null) {
                        missingId = R.id.profile_img
                        val profileImg = ViewBindings.findChildViewById<ImageView>(view, R.id.profile_img)
                        if (profileImg != null) {
                            missingId = R.id.sign_buttons_container
                            val signButtons = ViewBindings.findChildViewById<ComposeView>(view, R.id.sign_buttons_container)
                            if (signButtons != null) {
                                missingId = R.id.tv_email_user_info
                                val email = ViewBindings.findChildViewById<TextView>(view, R.id.tv_email_user_info)
                                if (email != null) {
                                    missingId = R.id.tv_name_user_info
                                    val name = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name_user_info)
                                    if (name != null) {
                                        return UserInfoViewHolder(
                                            ItemProfileUserInfoBinding(
                                                root, rightArrow, verified, profileIcon,
                                                profileImg, signButtons, email, name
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
        // Example: if sign_buttons_container is missing, missingId was set to it just before its
        // lookup, so the message names that id.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

}
