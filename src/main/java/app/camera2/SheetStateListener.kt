/*
 * Shows either the collapsed or the expanded text, depending on whether the bottom sheet settles
 * collapsed or expanded, and animates the swap with SheetTransition inside transitionRoot.
 */
package app.camera2

import android.view.View
import androidx.transition.TransitionManager
import app.transition.SheetTransition
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Swaps the collapsed and expanded texts when the [BottomSheetBehavior] state changes.
 */
internal class SheetStateListener(
  private val activity: BaseCameraActivity<ScanViewModel>
) : BottomSheetBehavior.BottomSheetCallback() {
  override fun onSlide(bottomSheet: View, slideOffset: Float) {
  }

  override fun onStateChanged(bottomSheet: View, state: Int) {
    // With no expanded text there is nothing to swap, so state changes are ignored.
    if (activity.expandedTextView?.text.isNullOrEmpty()) return

    // Other states, such as dragging or settling, leave visibility as it is;
    // beginDelayedTransition has to run before the visibility changes so that they are animated.
    when (state) {
      BottomSheetBehavior.STATE_COLLAPSED -> {
        activity.transitionRoot?.apply {
          TransitionManager.beginDelayedTransition(this, SheetTransition())
        }
        activity.collapsedTextView?.visibility = View.VISIBLE
        activity.expandedTextView?.visibility = View.INVISIBLE
      }
      BottomSheetBehavior.STATE_EXPANDED -> {
        activity.transitionRoot?.apply {
          TransitionManager.beginDelayedTransition(this, SheetTransition())
        }
        activity.collapsedTextView?.visibility = View.INVISIBLE
        activity.expandedTextView?.visibility = View.VISIBLE
      }
    }
  }
}
