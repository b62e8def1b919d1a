/*
 * Glide listener that switches the profile header between the placeholder look and the
 * loaded-avatar look when a load ends. On failure it sets an avatar background and a camera icon
 * on the holder's views. On success it clears both.
 */
package app.profile

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evdatec.android.R

class AvatarLoadListener(
    val holder: UserInfoAdapter.UserInfoViewHolder
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        holder.binding.profileImg.setBackgroundResource(R.drawable.edit_profile_avatar_bg)
        holder.binding.profileIcon.setImageResource(R.drawable.ic_camera_no_img)
        // Returning false lets Glide carry on with its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.binding.profileImg.background = null
        holder.binding.profileIcon.setImageDrawable(null)
        // Returning false leaves it to Glide to put the loaded drawable into the target.
        return false
    }
}
