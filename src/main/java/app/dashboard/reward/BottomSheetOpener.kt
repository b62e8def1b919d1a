/*
 * Each call creates a fresh ChartOverlayFragment and hands it to the supplied callback.
 */
package app.dashboard.reward

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dashboard.reward.ChartOverlayFragment

class BottomSheetOpener(val callback: (BottomSheetDialogFragment) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(ChartOverlayFragment())
    }
}
