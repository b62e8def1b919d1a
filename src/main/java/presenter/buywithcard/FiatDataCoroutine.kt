/*
 * Rebuilds the trade form for a currency/fiat pair from pair limits, document types and a price,
 * using the trade form calculator. If a positive sell amount is already entered, it fetches a rate
 * quoted for that amount. Otherwise it looks up a list price in the general document list.
 * Authentication errors go to onAuthExpired. Other network errors show a message and set a failed
 * status, and any other exception sets a failed status and is passed to handleError.
 */
package presenter.buywithcard

import com.evdatec.android.R
import com.evdatec.android.v2.api.KickNetworkServiceError
import java.math.BigDecimal

internal class FiatDataCoroutine(
    private val currency: String,
    private val fiatCode: String,
    private val presenter: BuyWithCardPresenter,
) {

    suspend fun run() {
        try {
            // Empty codes mean the pair is not chosen yet; returning here leaves state untouched.
            if (currency.isEmpty() || fiatCode.isEmpty()) return
            val data = presenter.state.innerState as? TradeListener.Status.Data

            // A missing or unparsable amount counts as zero, so "" or "abc" becomes 0 and takes
            // the list-price branch.
            val sellAmount = data?.sellAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO

            val pairInfo: PairLimitsVO = presenter.documentRepository.getDocumentInfo(
                fromCurrency = fiatCode,
                toCurrency = currency
            )

            val documentTypes = presenter.documentRepository.getDocumentTypes()

            // compareTo ignores scale, so "0.00" is treated as zero just like "0".
            if (sellAmount.compareTo(BigDecimal.ZERO) > 0) {
                val rateVO = presenter.documentRepository.getDocument(
                    fromCurrency = fiatCode,
                    toCurrency = currency,
                    amount = sellAmount.toString()
                )
                val newState = presenter.tradeFormCalculator.recalculateWithRate(
                    state = presenter.state,
                    documentTypes = documentTypes,
                    rate = rateVO,
                    pairInfo = pairInfo
                )
                presenter.setState(newState)
            } else {
                val ratesList = presenter.documentRepository.getDocuments()
                // price stays null when no entry matches currency or that entry has no rate for
                // fiatCode, and the null is passed on to recalculateWithPrice.
                val price = ratesList
                    .firstOrNull { it.currency == currency }
                    ?.rates?.get(fiatCode)

                val newState = presenter.tradeFormCalculator.recalculateWithPrice(
                    state = presenter.state,
                    documentTypes = documentTypes,
                    price = price,
                    pairInfo = pairInfo
                )
                presenter.setState(newState)
            }
        } catch (ex: KickNetworkServiceError) {
            // Authentication errors leave innerState as it is; every other code marks it failed.
            when (ex.code2) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED ->
                    presenter.onAuthExpired()
                else -> {
                    presenter.tradeListener?.onMessage(
                        msg = ex.reason,
                        code = R.string.error_generic
                    )
                    presenter.setState(presenter.state.copy(innerState = BuyWithCardPresenter.failedStatus(presenter)))
                }
            }
        } catch (ex: Exception) {
            presenter.setState(presenter.state.copy(innerState = BuyWithCardPresenter.failedStatus(presenter)))
            BuyWithCardPresenter.handleError(presenter, ex)
        }
    }
}
