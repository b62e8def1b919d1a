/*
 * Contract for the card purchase screen: it receives the whole State at once, which pairs the two
 * coin codes with an inner DataState, and short messages given as text or a resource id.
 */
package com.evdatec.android.presentation.buy_with_card

import com.evdatec.android.presentation.buy_with_card.model.BuyWithCardError
import com.evdatec.android.presentation.exchanger.ExchangerView
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatCurrencyLimits
import java.math.BigDecimal

interface BuyWithCardView {

    data class State(
        val sellCoin: String = "",
        val buyCoin: String = "",
        val innerState: DataState = DataState.Idle
    )

    sealed class DataState {
        /**
         * Amounts are kept as strings, rates default to zero and activeAmount starts on the sell
         * side; limit and error stay null until set.
         */
        data class Data(
            val sellAmount: String = "",
            val buyAmount: String = "",
            val rate: BigDecimal = BigDecimal.ZERO,
            val oldRate: BigDecimal = BigDecimal.ZERO,
            val activeAmount: ExchangerView.ActiveAmount = ExchangerView.ActiveAmount.SELL,
            val limit: FiatCurrencyLimits? = null,
            val error: BuyWithCardError? = null
        ) : DataState()

        object Loading : DataState()
        object Idle : DataState()
    }

    fun setState(state: State)

    fun showMessage(text: String? = null, textResId: Int? = null)
}
