/*
 * Restyles the avatar box around image loading. a, given a GlideException, sets the empty-avatar
 * background and the no-image camera icon. b, given a loaded drawable, clears the background,
 * shows the with-image camera icon and returns false.
 */
package edit_profile

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.evdatec.android.R

internal class AvatarLoadListener(
    val fragment: EditProfileFragment
) : q6.f_2<Drawable> {
    override fun a(e: GlideException?) {
        fragment.binding.avatar.container.setBackgroundResource(R.drawable.edit_profile_avatar_bg)
        fragment.binding.avatar.cameraIcon.setImageResource(R.drawable.ic_camera_no_img)
    }

    override fun b(
        resource: Drawable,
        dataSource: DataSource
    ): Boolean {
        fragment.binding.avatar.container.background = null
        fragment.binding.avatar.cameraIcon.setImageResource(R.drawable.ic_camera_with_img)
        return false
    }
}
