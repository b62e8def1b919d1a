/*
 * Loads URL images into an ImageView through Glide, passing the success and error callbacks, plus
 * any loader and placeholder views, to ImageLoadListener. loadImage falls back to a drawable for
 * an empty URL; loadImageWithTransitions shows the loader first and chooses caching and scaling
 * from its flags and the view's scale type.
 */
package app.ui2

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import a70.r
import com.bumptech.glide.Glide
import com.bumptech.glide.q
import com.bumptech.glide.w
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

fun loadImage(
    imageView: ImageView,
    imageUrl: String,
    @DrawableRes placeholder: Int = 0,
    onError: () -> Unit = NoOpActionOne,
    onSuccess: () -> Unit = NoOpActionTwo
) {
    // An empty URL skips Glide; a nonzero placeholder is set directly, while zero leaves the view
    // unchanged.
    if (imageUrl.isNotEmpty()) {
        Glide
            .with(imageView)
            .load(imageUrl)
            .let { if (placeholder != 0) it.placeholder(placeholder) else it }
            .listener(ImageLoadListener(null, null, onSuccess, onError))
            .into(imageView)
    } else {
        placeholder.takeIf { it != 0 }?.let { imageView.setImageResource(it) }
    }
}

fun loadImageWithTransitions(
    currentImageView: ImageView,
    targetImageUrl: String,
    @DrawableRes placeholder: Int = 0,
    loader: ProgressBar? = null,
    placeholderImage: ImageView? = null,
    onSuccess: () -> Unit = NoOpActionThree,
    onError: () -> Unit = NoOpActionFour,
    useCrossFade: Boolean = false,
    keepCurrentAsPlaceholder: Boolean = false
) {
    // Shows the loader and hides the placeholder image before the request starts.
    setViewsVisible(loader, placeholderImage, shouldLoaderBeVisible = true, shouldPlaceholderBeVisible = false)

    // Cross-fade loads bypass the memory cache and disk cache, other loads cache everything on
    // disk; FIT_CENTER views get fit-center downsampling, any other scale type center-outside with
    // CenterCrop.
    val request = Glide.with(currentImageView.context)
        .load(targetImageUrl)
        .listener(ImageLoadListener(loader, placeholderImage, onSuccess, onError))
        .let { if (useCrossFade) it.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE) else it.diskCacheStrategy(DiskCacheStrategy.ALL) }
        .let { if (currentImageView.scaleType == ImageView.ScaleType.FIT_CENTER) it.q(DownsampleStrategy.FIT_CENTER, com.bumptech.glide.load.resource.bitmap.FitCenter(), true) else it.w(DownsampleStrategy.CENTER_OUTSIDE, com.bumptech.glide.load.resource.bitmap.CenterCrop()) }
        .let { request ->
            when {
                placeholder != 0 -> request.placeholder(placeholder)
                // With no placeholder ID, the drawable already shown can serve as placeholder.
                placeholder == 0 && keepCurrentAsPlaceholder -> request.placeholder(currentImageView.drawable)
                else -> request
            }
        }
    request.into(currentImageView)
}

fun setViewsVisible(loader: View?, placeholderImage: View?, shouldLoaderBeVisible: Boolean, shouldPlaceholderBeVisible: Boolean) {
    loader?.visibility = shouldLoaderBeVisible.r()
    placeholderImage?.visibility = shouldPlaceholderBeVisible.r()
}
