/*
 * Dispatches a tapped profile selector by its id. Most ids send a destination through the
 * presenter's router, and any id that is not listed does nothing.
 */
package app.profile3

import app.profile.presenter.ProfilePresenter
import app.security.model.ProfileListItem
import app.security.model.SelectorId
import auth.AuthFragmentFactory
import ui.fragment.ChartFragmentTab
import app.orders.screen.OrderHistoryScreen
import app.pincode.PinCodePresenter.ScreenType
import app.pincode.PinCodeView.UserFlow
import app.ui.fragment.CoinListTabFactory
import app.ui.fragment.WebPage
import exchange.navigation.ExchangeFragmentFactory
import com.evdatec.android.R

class SelectItemRef (
    private val presenter: ProfilePresenter
) : (ProfileListItem.Selector) -> Unit {
    override fun invoke(item: ProfileListItem.Selector) {
        when (item.id) {
            SelectorId.CREATE_PIN -> with(presenter) {
                // Uses the ChangeType screen with the second argument set to true, the same flag
                // that ChangeSwitchRef passes by name as confirmBeforeAction.
                val auth = AuthFragmentFactory(ScreenType.ChangeType, true, UserFlow.OTHER)
                router.emit(auth)
            }
            SelectorId.OPEN_TUTORIAL -> presenter.router.emit(ChartFragmentTab.instance)
            // Because of the safe call, the tap has no effect when the presenter returns no view.
            SelectorId.CLOSE_ALL_SESSIONS -> presenter.view()?.clearError()
            SelectorId.HISTORY_ORDER -> presenter.router.emit(OrderHistoryScreen.instance)
            SelectorId.INFO -> presenter.router.emit(InfoFragmentFactory)
            SelectorId.CRYPTO_LOAN -> presenter.router.emit(CoinListTabFactory)
            // Resolves the support page URL from a string resource through the presenter's context
            // and uses the support item string as its title.
            SelectorId.HELP -> presenter.router.emit(WebPage(R.string.profile_item_support, presenter.context.getString(R.string.support_url)))
            SelectorId.EXCHANGE_CRYPTO -> presenter.router.emit(ExchangeFragmentFactory())
            else -> Unit
        }
    }
}
