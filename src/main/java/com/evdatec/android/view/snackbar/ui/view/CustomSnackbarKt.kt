/*
 * Pins a view to the top edge of its parent by changing whichever of four known layout parameter
 * types it carries, leaving any other type untouched.
 */
@file:JvmName("CustomSnackbarKt")

package com.evdatec.android.view.snackbar.ui.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

internal fun View.moveToTop() {
    // layoutParams must already be set, so a view without a parent throws here.
    val lp: ViewGroup.LayoutParams = layoutParams
    when (lp) {
        is CoordinatorLayout.LayoutParams -> lp.gravity = Gravity.TOP
        is LinearLayout.LayoutParams -> lp.gravity = Gravity.TOP
        is ConstraintLayout.LayoutParams -> lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        is FrameLayout.LayoutParams -> lp.gravity = Gravity.TOP
        else -> Unit
    }
    // Reassigning the params triggers a new layout so the change takes effect.
    layoutParams = lp
}
