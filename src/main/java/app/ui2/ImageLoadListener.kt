package app.ui2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Ends an image load: the loader is hidden either way; on a failure the placeholder view is shown
 * and onError runs, on success onSuccess runs. Glide still sets the image (false: not consumed).
 */
class ImageLoadListener(
    private val loader: ProgressBar?,
    private val placeholderImage: ImageView?,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit,
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        setViewsVisible(loader, placeholderImage, shouldLoaderBeVisible = false, shouldPlaceholderBeVisible = true)
        onError()
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        setViewsVisible(loader, placeholderImage, shouldLoaderBeVisible = false, shouldPlaceholderBeVisible = false)
        onSuccess()
        return false
    }
}
