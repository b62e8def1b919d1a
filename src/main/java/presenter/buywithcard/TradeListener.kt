/*
 * Declares the callback contract for a trade view. Listeners receive whole State snapshots, each
 * pairing sell and buy coin codes with a Status that is Idle, Pending or Data. Optional messages
 * and codes arrive separately through onMessage.
 */
package presenter.buywithcard

import com.evdatec.android.presentation.buy_with_card.model.BuyWithCardError as TradeError
import app.fiat.FiatCurrencyLimits
import app.trade.OrderSide
import java.math.BigDecimal

interface TradeListener {
    data class State(
        val sellCoin: String = "",
        val buyCoin: String = "",
        val innerState: Status = Status.Idle
    )

    sealed class Status {
        object Idle : Status()
        object Pending : Status()
        /**
         * Defaults give empty amounts, zero rates, the SELL side active, and no limit or error.
         */
        data class Data(
            val sellAmount: String = "",
            val buyAmount: String = "",
            val rate: BigDecimal = BigDecimal.ZERO,
            val oldRate: BigDecimal = BigDecimal.ZERO,
            val activeAmount: OrderSide = OrderSide.SELL,
            val limit: FiatCurrencyLimits? = null,
            val error: TradeError? = null
        ) : Status()
    }

    fun onStateChanged(state: State)
    fun onMessage(msg: String?, code: Int?)
}
