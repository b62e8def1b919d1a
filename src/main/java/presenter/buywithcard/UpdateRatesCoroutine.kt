/*
 * Recomputes the trade form after an amount changes, for the presenter's current buy and sell
 * coins. With a positive sell amount in a Data status, it fetches a rate quoted for that amount
 * and applies recalculateWithAmount. Otherwise it takes the list price from the documents and
 * applies recalculateWithTotal. On any error it first clears buyAmount in a Data status. It then
 * sends authentication errors to onAuthExpired, or sets a failed status and reports the error.
 */
package presenter.buywithcard

import com.evdatec.android.R
import com.evdatec.android.v2.api.KickNetworkServiceError
import java.math.BigDecimal

internal class UpdateRatesCoroutine(
    private val presenter: BuyWithCardPresenter,
    private val amount: String,
) {

    suspend fun run() {
        try {
            val currencyFrom = presenter.state.buyCoin
            val currencyTo = presenter.state.sellCoin
            // Nothing is fetched or changed until both coins are chosen.
            if (currencyFrom.isEmpty() || currencyTo.isEmpty()) return

            val localState = presenter.state.innerState as? TradeListener.Status.Data
            // An absent or unparsable amount becomes zero and selects the list-price branch below.
            val sellAmount = localState?.sellAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO

            if (sellAmount.compareTo(BigDecimal.ZERO) > 0) {

                // The rate is requested from the sell coin to the buy coin, the same direction as
                // the rate request in FiatDataCoroutine.
                val buyRate = presenter.documentRepository.getDocument(
                    fromCurrency = currencyTo,
                    toCurrency = currencyFrom,
                    amount = sellAmount.toString()
                )
                // State is read again after the suspending call, so the calculator starts from
                // whatever state exists once the rate arrives.
                val state = presenter.state
                presenter.setState(
                    presenter.tradeFormCalculator.recalculateWithAmount(
                        state = state,
                        rate = buyRate,
                        amount = amount
                    )
                )
            } else {
                val documents = presenter.documentRepository.getDocuments()
                // A missing currency entry or missing rate leaves price null, which
                // recalculateWithTotal receives as is.
                val price = documents.firstOrNull { it.currency == currencyFrom }
                    ?.rates?.get(currencyTo)

                val state = presenter.state
                presenter.setState(presenter.tradeFormCalculator.recalculateWithTotal(state, price, amount))
            }
        } catch (ex: KickNetworkServiceError) {
            val currentState = presenter.state
            (currentState.innerState as? TradeListener.Status.Data)?.let { innerState ->
                presenter.setState(
                    currentState.copy(innerState = innerState.copy(buyAmount = ""))
                )
            }
            // For authentication errors the Data status survives with an empty buyAmount. For
            // other codes that cleared value is then replaced by the failed status.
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
            val currentState = presenter.state
            (currentState.innerState as? TradeListener.Status.Data)?.let { innerState ->
                presenter.setState(
                    currentState.copy(innerState = innerState.copy(buyAmount = ""))
                )
            }
            // The failed status is set before handleError runs, so the error is handled with the
            // form already marked failed.
            presenter.setState(presenter.state.copy(innerState = BuyWithCardPresenter.failedStatus(presenter)))
            BuyWithCardPresenter.handleError(presenter, ex)
        }
    }
}
