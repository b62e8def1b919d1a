/*
 * Defines the contract for a screen that shows a message by resource id with an optional title,
 * renders a whole State and can dismiss itself. State gathers the nullable parts of a trading
 * screen and an inner status. ErrorHelper sends any error text through showMessage under the
 * generic error string.
 */
package app.mvp

import app.currency.model.BalanceObject
import app.currency.model.CurrencyExtra
import app.currency3.CurrencyPair
import app.trade.order2.TradeOrderState
import app.trading.OrderObject
import com.evdatec.android.R
import model.TradingPair

interface ScreenView {
    fun showMessage(messageId: Int, title: String?)
    fun render(viewState: State)
    fun dismiss()

    object ErrorHelper {
        fun showError(view: ScreenView, errorText: String?) {
            view.showMessage(R.string.error_generic, errorText)
        }
    }

    /**
     * Every field has a default, so State() means nothing loaded and an inner state of Loading.
     */
    data class State(val pair: CurrencyPair? = null,
                     val extra: CurrencyExtra? = null,
                     val tradePair: TradingPair? = null,
                     val quoteBalanceItem: BalanceObject? = null,
                     val baseBalanceItem: BalanceObject? = null,
                     val orders: List<OrderObject>? = null,
                     val innerState: ScreenState = ScreenState.Loading)

    sealed class ScreenState {
        data class Data(val data: List<TradeOrderState> = emptyList()) : ScreenState()
        object Loading : ScreenState()
        object Empty : ScreenState()
    }
}
