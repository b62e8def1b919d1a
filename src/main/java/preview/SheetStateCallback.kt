/*
 * Keeps the warning sheet from being hidden once it reaches the expanded state, by turning off
 * hideability on the fragment's sheetBehavior; collapseSheet turns it back on.
 */
package preview

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SheetStateCallback(val fragment: PreviewPhotoDocumentFragment<*>) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            fragment.sheetBehavior.isHideable = false
        }
    }
}
