/*
 * Sets the bottom sheet's peek height to the smaller of a text-based bound and a button-based
 * bound. It reads measured view sizes, so the result only means something after layout, and a
 * missing view counts as 0.
 */
package app.camera2

import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evdatec.android.R
import kotlin.math.min

/**
 * Update [BottomSheetBehavior]'s peek height from the text sizes, keeping the sheet below the action button
 */
internal class SheetHeightUpdater(
  view: TextView,
  private val activity: BaseCameraActivity<*>
) : Runnable {
  override fun run() {
    val expandedBoundsOfBottomSheet = activity.bottomSheetView?.height ?: 0

    val expandedMarginForText =
      expandedBoundsOfBottomSheet - (activity.expandedTextView?.height ?: 0)
    val peekHeightFromText =
      expandedMarginForText + (activity.collapsedTextView?.height ?: 0)

    val previewMarginForButton =
      (activity.previewView?.height ?: 0) - (activity.actionButton?.bottom ?: 0)
    val peekHeightFromButton =
      previewMarginForButton - activity.resources
        .getDimensionPixelSize(R.dimen.sns_margin_medium)

    activity.bottomSheetView?.apply {
      // E.g. sheet 600, expanded text 300 and collapsed text 80 give 380; preview 1800, button
      // bottom 1500 and margin 32 give 268, so 268 is used.
      val peekHeight = min(peekHeightFromText, peekHeightFromButton)
      BottomSheetBehavior.from(this)
        .setPeekHeight(peekHeight)
    }
  }
}
