/*
 * Selection callback that hands the chosen type back as a fragment result and then leaves the
 * screen.
 */
package app.pricealerts.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import alerts.PriceAlert

class SelectAlertTypeResult(private val fragment: PriceAlertTypeFragment): Function1<PriceAlert.AlertType, Unit> {
    override fun invoke(type: PriceAlert.AlertType) {
        // The type's value is sent rather than the enum, and the result is posted before the back
        // press so it is set before the fragment is popped.
        fragment.setFragmentResult("selected_alert_type_request_key", bundleOf("selected_alert_type_key" to type.value))
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
