/*
 * Defines the contract for a withdraw-list screen, which receives one complete State through
 * setState. State pairs the launch options in Params with a DataState that is Idle, Loading, Error
 * or Data. Params is Parcelable, so it can be passed in a Bundle.
 */
package com.evdatec.android.presentation.withdraw_list

import android.os.Parcelable
import androidx.annotation.StringRes
import com.evdatec.android.R
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import kotlinx.parcelize.Parcelize

interface WithdrawListView {

    /**
     * Takes the whole screen state in one call rather than as separate fields.
     */
    fun setState(state: State)

    /**
     * Each of the three modes carries a string resource id for its title.
     */
    enum class ScreenType(@StringRes val title: Int) {
        WITHDRAW(R.string.wallet_withdraw),
        EXCHANGER_SELL(R.string.exchanger_sell),
        EXCHANGER_BUY(R.string.exchanger_buy)
    }

    /**
     * Every field has a default, so Params() means a withdraw screen with no preselected coins and
     * neither origin flag set.
     */
    @Parcelize
    data class Params(
        val screenType: ScreenType = ScreenType.WITHDRAW,
        val buyCoin: CoinItem.CoinBalanceObject? = null,
        val sellCoin: CoinItem.CoinBalanceObject? = null,
        val fromCoinScreen: Boolean = false,
        val fromExchangerScreen: Boolean = false
    ): Parcelable

    sealed class DataState {
        object Idle: DataState()
        object Loading: DataState()
        object Error: DataState()

        /**
         * Keeps the raw currencies, balances and pairs alongside the full item list and a separate
         * filtered list.
         */
        data class Data(
            val currencies: List<CurrencyObject>,
            val balanceItems: List<BalanceObject>,
            val pairs: List<CurrencyPairObject>,
            val data: List<CoinItem>,
            val filteredData: List<CoinItem>
        ) : DataState()
    }

    /**
     * Defaults to default Params and the Idle data state.
     */
    data class State(
        val params: Params = Params(),
        val innerState: DataState = DataState.Idle
    )

}
