/*
 * Handles a tap on the profile's KYC item by checking conditions in order and stopping at the
 * first match. An unconfirmed email routes to OrdersTabFactory. A restricted country opens the
 * terms web page. Otherwise, a KYC status other than GREEN clears the fragment's error.
 */
package app.profile3

import app.orders.factory.OrdersTabFactory
import app.security.model.ProfileListItem
import app.ui.fragment.WebPage
import com.evdatec.android.R
import account.VerificationStatus

class AgreementHandler (
    private val fragment: ProfileFragment
) : (ProfileListItem.KycItem) -> Unit {
    override fun invoke(item: ProfileListItem.KycItem) {
        if (!item.isEmailConfirmed) {
            fragment.viewModel.router.emit(OrdersTabFactory)
            return
        }
        if (item.isCountryRestricted) {
            with(fragment) {
                viewModel.router.emit(WebPage(R.string.termsAndConditions, getString(R.string.agreement_terms_url)))
            }
            return
        }
        if (item.kycStatus != VerificationStatus.GREEN) {
            fragment.clearError()
        }
    }
}
