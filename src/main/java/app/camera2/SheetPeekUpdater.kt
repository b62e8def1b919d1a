/*
 * Sets the peek height of the given view's bottom sheet behavior to the preview height minus the
 * action button's bottom minus a medium margin.
 */
package app.camera2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evdatec.android.R

/**
 * Update [BottomSheetBehavior]'s peek height, so the sheet stays below the action button
 */
internal class SheetPeekUpdater(
  private val view: View,
  private val activity: BaseCameraActivity<*>
) : Runnable {
  override fun run() {
    val distance = activity.previewView?.height ?: 0
    val margin = distance - (activity.actionButton?.bottom ?: 0)
    // Preview 1800, button bottom 1500 and margin 32 give a peek height of 268.
    val peekHeight = margin - (activity.resources
      .getDimensionPixelSize(R.dimen.sns_margin_medium))
    BottomSheetBehavior.from(view).setPeekHeight(peekHeight)
  }
}
