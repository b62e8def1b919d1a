package com.evdatec.android.view.snackbar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.snackbar.ContentViewCallback

/**
 * Root of view_custom_snackbar: the icon and the message side by side. They fade in and out while
 * CustomSnackbar slides the bar.
 */
class CustomSnackbarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {
        children.forEach { child ->
            child.alpha = 0f
            child.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        }
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        children.forEach { child ->
            child.alpha = 1f
            child.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        }
    }
}
