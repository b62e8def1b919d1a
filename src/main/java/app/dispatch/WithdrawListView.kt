/*
 * Defines the withdraw list screen contract, in which State pairs the screen's Params with a
 * ViewState that starts at Loading and render receives the whole State. Data keeps both the full
 * and the filtered coin lists.
 */
package app.dispatch

import android.os.Parcelable
import app.currency.model.BalanceObject
import app.currency.model.CurrencyObject
import app.currency3.CurrencyPair
import coin.CoinListItem
import com.evdatec.android.R
import kotlinx.parcelize.Parcelize

interface WithdrawListView {
    data class State(
        val params: Params = Params(),
        val innerState: ViewState = ViewState.Loading,
    )

    sealed class ViewState {
        object Loading : ViewState()
        data class Data(
            val currencies: List<CurrencyObject>,
            val balanceItems: List<BalanceObject>,
            val pairs: List<CurrencyPair>,
            val data: List<CoinListItem>,
            val filteredData: List<CoinListItem>
        ) : ViewState()

        object Failed : ViewState()
        object Idle : ViewState()
    }

    /**
     * Being Parcelable lets Params be stored in a Bundle; by default the screen is WITHDRAW with
     * no buy or sell coin chosen.
     */
    @Parcelize
    data class Params(
        val screenType: ScreenType = ScreenType.WITHDRAW,
        val buyCoin: CoinListItem.CoinBalanceObject? = null,
        val sellCoin: CoinListItem.CoinBalanceObject? = null,
        val fromCoinScreen: Boolean = false,
        val fromExchangerScreen: Boolean = false,
    ) : Parcelable

    fun render(state: State)

    /**
     * title holds a string resource id rather than text, so it must be resolved through resources
     * before it is shown.
     */
    enum class ScreenType(val title: Int) {
        WITHDRAW(R.string.withdraw_title), EXCHANGER_SELL(R.string.sell), EXCHANGER_BUY(R.string.buy)
    }
}
