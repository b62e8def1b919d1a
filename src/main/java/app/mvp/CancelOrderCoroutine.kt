/*
 * Cancels one order through the presenter's repository, setting the toggled flag before the call
 * and clearing it afterwards whatever the outcome. Authentication and expired-token errors go to
 * authWallet for the current trading pair, and any other failure goes to handleError with the
 * order's pair. An Empty screen returns at once, with nothing rendered.
 */
package app.mvp

import app.order.OrderUtils
import app.trading.OrderObject
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED
import com.evdatec.android.v2.api.KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR

class CancelOrderCoroutine(
    private val presenter: TradePresenter,
    private val request: OrderObject
) {

    suspend operator fun invoke() {
        val curState = presenter.state
        if (curState.innerState is ScreenView.ScreenState.Empty) return
        val newState = OrderUtils.withToggledFlag(curState, true)
        presenter.renderState(newState)
        try {
            presenter.pairRepository.cancelOperation(request.orderId)
        } catch (e: KickNetworkServiceError) {
            if (e.code == ER_AUTHENTICATION_ERROR || e.code == ER_ACCESS_TOKEN_EXPIRED) {
                presenter.state.tradePair?.let { presenter.authWallet(it) }
            } else {
                presenter.handleError(e, request.pair)
            }
        } catch (e: Exception) {
            presenter.handleError(e, request.pair)
        }
        // This reads presenter.state again instead of reusing curState, so anything rendered
        // during the call is kept.
        val afterState = OrderUtils.withToggledFlag(presenter.state, false)
        presenter.renderState(afterState)
    }
}
