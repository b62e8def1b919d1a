/*
 * Defines what the trade screen's view must accept: one immutable State snapshot through setState,
 * plus requests to show a demo dialog or a message.
 */
package com.evdatec.android.presentation.trade

import androidx.annotation.StringRes
import com.evdatec.android.R
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyExtra
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.trade.ui.model.TradeRvItem

interface TradeView {

    /**
     * Every field has a default, so State() is a valid empty snapshot, and as a data class a new
     * one can be made with copy() changing only some fields.
     */
    data class State(
        val pair: CurrencyPairObject? = null,
        val extra: CurrencyExtra? = null,
        val tradePair: TradePair? = null,
        val quoteBalanceItem: BalanceObject? = null,
        val baseBalanceItem: BalanceObject? = null,
        val orders: List<OrderObject>? = null,
        val innerState: DataState = DataState.Idle
    )

    sealed class DataState {
        object Loading : DataState()
        object Error : DataState()
        /**
         * Data() defaults to an empty list, so "loaded with no rows" is kept apart from Idle.
         */
        data class Data(val data: List<TradeRvItem> = emptyList()) : DataState()
        object Idle : DataState()
    }

    fun setState(state: State)

    fun showDemoDialog()

    /**
     * Called with no arguments, message is null and textResId is R.string.error_generic.
     */
    fun showMessage(message: String? = null, @StringRes textResId: Int = R.string.error_generic)
}
