/*
 * Switches whether the trade fee is paid in KICK. It renders the new flag at once, sends a
 * withdrawal request with the matching currency list, and renders the opposite flag back if the
 * request throws. The flag is rendered before the request, so the screen changes without waiting
 * for the network.
 */
package app.mvp

import app.trade.order2.TradeOrderState
import com.evdatec.android.v2.api.KickNetworkServiceError
import model.TradingPair

class SwitchPayFeeInKickCoroutine(
    private val presenter: TradePresenter,
    private val payFeeInKick: Boolean,
) {
    suspend operator fun invoke() {
        if (presenter.loggedInFlow.value) {
            presenter.view()?.dismiss()
            return
        }
        // Without a data state holding a trade order there is nothing to switch.
        val items = (presenter.state.innerState as? ScreenView.ScreenState.Data)?.data ?: return
        val tradeOrder = items.firstOrNull { it is TradeOrderState.TradeOrder } as? TradeOrderState.TradeOrder ?: return
        val state = tradeOrder.currentTab.getData()

        // Each currency comes from the selected timestamp's code when there is one, and otherwise
        // from the tab's pair.
        val baseCurrency = state.createdTimestamp?.code ?: state.pair.base
        val quoteCurrency = state.tradeTimestamp?.code ?: state.pair.quote
        val pair = TradingPair(quoteCurrency, baseCurrency)

        presenter.renderState(presenter.orderUtils.withFlag(presenter.state, payFeeInKick))

        try {
            // With the flag on the list is [RP, KICK], and with it off the list is [RP].
            presenter.pairRepository.requestWithdrawal(
                feeFromAsset = null,
                withdrawalCurrencies = if (payFeeInKick) listOf("RP", "KICK") else listOf("RP")
            )
        } catch (e: KickNetworkServiceError) {
            // Both catches roll back the flag the same way and report the error with the pair
            // built above.
            presenter.renderState(presenter.orderUtils.withFlag(presenter.state, !payFeeInKick))
            presenter.handleError(e, pair)
        } catch (e: Exception) {
            presenter.renderState(presenter.orderUtils.withFlag(presenter.state, !payFeeInKick))
            presenter.handleError(e, pair)
        }
    }
}
