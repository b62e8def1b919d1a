/*
 * Defines the contract for a currency-exchange screen that callers drive by passing whole
 * snapshots to setState, plus a separate countdown state, error messages, keyboard hiding and an
 * order success message. State.Data bundles the chosen sell and buy balances, the currency pair,
 * the rate, both typed amounts, which amount is active, and nested order-book and
 * order-confirmation sub-states, so each update carries the screen's full picture.
 */
package com.evdatec.android.presentation.exchanger

import androidx.annotation.StringRes
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.TariffObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.orderbook.model.uplevel.LastPriceObject

interface ExchangerView {

    sealed class State {
        object Idle : State()
        data class Data(
            val sellCoin: CoinItem.CoinBalanceObject,
            val buyCoin: CoinItem.CoinBalanceObject,
            val pair: CurrencyPairObject,
            val intent: OrderObject.TradeIntent = OrderObject.TradeIntent.SELL_BASE,
            val activeAmount: ActiveAmount = ActiveAmount.SELL,
            val clientTariff: TariffObject? = null,
            val rate: String,
            val orderBookState: OrderBookState = OrderBookState.Idle,
            val sellAmount: String = "",
            val buyAmount: String = "",
            val available: String = "",
            val confirmOrderState: ConfirmOrderState = ConfirmOrderState.Idle,
            val legacyAdditionalErrorData: ErrorData? = null
        ) : State() {

            /**
             * Holds an optional error for each side of the trade; either sell or buy may be null
             * when that side has none.
             */
            data class ErrorData(val sell: DataPiece?, val buy: DataPiece?) {

                data class DataPiece(
                    val error: Int,
                    val data: String? = null
                )
            }
        }

        object Error : State()
    }

    /**
     * Marks which of sellAmount and buyAmount in State.Data is active; Data defaults to SELL.
     */
    enum class ActiveAmount {
        SELL,
        BUY
    }

    sealed class CountDownState {
        object Idle : CountDownState()
        data class Data(val time: String) : CountDownState()
    }

    sealed class OrderBookState {
        object Idle : OrderBookState()
        data class Data(val state: LastPriceObject.PriceChange = LastPriceObject.PriceChange.NOT_CHANGED) : OrderBookState()
    }

    /**
     * inProgress is fixed per case: true for Loading and Verifying, false for Idle, Error and
     * Confirmed, so a view can read it without matching each case.
     */
    sealed class ConfirmOrderState(val inProgress: Boolean) {
        object Idle : ConfirmOrderState(inProgress = false)
        object Loading : ConfirmOrderState(inProgress = true)
        data class Verifying(val orderId: Long, val retryCounter: Int) : ConfirmOrderState(inProgress = true) {
            /**
             * Returns a new Verifying with the same orderId and retryCounter one higher, so 2
             * becomes 3, leaving the receiver unchanged.
             */
            fun copyIncrementRetryCounter() = copy(retryCounter = retryCounter + 1)
        }
        object Error : ConfirmOrderState(inProgress = false)
        object Confirmed : ConfirmOrderState(inProgress = false)
    }

    fun setState(state: State)

    /**
     * This overload takes CountDownState, so the countdown can change without rebuilding the main
     * State.
     */
    fun setState(state: CountDownState)

    fun showError(message: String)
    fun showError(@StringRes resourceId: Int)

    fun hideKeyboard()

    fun showOrderSuccessMessage(message: String)
}
