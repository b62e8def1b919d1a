/*
 * Builds a trade request from the current trade state, submits it through
 * feeRepository.createDeposit, then reports the outcome on screen. Failure shows an error message
 * and success shows a completion snackbar.
 */
package app.trade2

import app.currency.model.SendingTradeFields
import app.ui.util.ViewHelper
import com.evdatec.android.R
import com.evdatec.android.v2.api.KickNetworkServiceError
import model.TradingPair

private suspend fun PairTradeDelegate.createOrder() {
    Coroutines {
        val sendingState = tradeState.getData()
        // An explicitly chosen currency code wins. When that selection is null, the pair's own
        // base or quote is used instead.
        val baseCurrency = sendingState.baseCurrency?.code ?: sendingState.pair.base
        val quoteCurrency = sendingState.quoteCurrency?.code ?: sendingState.pair.quote
        val pair = TradingPair(baseCurrency = baseCurrency, quoteCurrency = quoteCurrency)
        val tradeSendingState = SendingTradeFields(
            pair,
            sendingState.orderedVolume,
            sendingState.limitPrice,
            sendingState.tradeIntent,
            null
        )
        try {
            feeRepository.createDeposit(tradeSendingState, null)
        } catch (e: KickNetworkServiceError) {
            when (e.code) {
                // Authentication and expired-token errors end the block without showing any
                // message.
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED
                -> {

                }
                else -> withUi {
                    showError(e.reason)
                }
            }
            // Returning here skips the success snackbar below.
            return@Coroutines
        } catch (e: Exception) {
            e.printStackTrace()
            withUi {
                showError(e.message)
            }
            return@Coroutines
        }
        // Reached only when createDeposit returned without throwing.
        withUi {
            context.getString(R.string.transaction_status_completed).let {
                ViewHelper.showSnackbarWithDefaults(binding.root, it, R.drawable.ic_done)
            }
        }
    }
}
