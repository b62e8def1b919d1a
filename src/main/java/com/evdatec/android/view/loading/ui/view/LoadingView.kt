/*
 * A loading overlay that starts hidden. Its init inflates a layout holding a blur view and a
 * progress image, binds both, and fails at once if either is absent. Making the view visible blurs
 * the background and spins the image; any other visibility stops the spin.
 */
package com.evdatec.android.view.loading.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import ui.binding.BlurBinding
import com.evdatec.android.R
import eightbitlab.com.blurview.BlurView
import com.evdatec.android.view.base.extension.makeBlur

class LoadingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The animation is loaded once and reused each time the view is shown.
     */
    val rotateAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.rotate)
    val viewBinding: BlurBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading, this)
        // missingId starts at the blur view's id and moves to the progress image's id only after
        // the blur view is found, so the exception names the first child that is missing.
        var missingId = R.id.img_blur
        val blurView = ViewBindings.findChildViewById<BlurView>(this, R.id.img_blur)
        val progressImage =
            if (blurView != null) {
                missingId = R.id.img_progress
                ViewBindings.findChildViewById<ImageView>(this, R.id.img_progress)
            } else {
                null
            }
        if (blurView == null || progressImage == null) {
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        viewBinding = BlurBinding(blurView, progressImage)
        visibility = View.GONE
    }

    @Suppress("NestedBlockDepth")
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        with(viewBinding) {
            // This visibility is the changed view's value, which may be an ancestor's rather than
            // this view's own.
            if (visibility == View.VISIBLE) {
                blurView.makeBlur()
                backgroundImage.startAnimation(rotateAnimation)
            } else {
                try {
                    backgroundImage.clearAnimation()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }
}
