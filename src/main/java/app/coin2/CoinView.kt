/*
 * Defines what a coin screen must do: show an error, a plain message or a transaction dialog, and
 * render one whole State. All data goes through State, so a change means building a new State and
 * passing it to render.
 */
package app.coin2

import account.Profile
import app.coin.model.CoinData
import app.deposit.DepositItem
import app.transactionfilter.TransactionDirection
import app.transactionfilter.TransactionFilter
import app.withdraw.TxHistoryObject
import coin.CoinListItem.CoinBalanceObject
import staking.StakingCurrency
import wallet.TransactionGroup
import wallet.WalletState

interface CoinView {

    fun showError(message: String)
    fun showMessage(message: String)

    fun showDialog(item: TxHistoryObject)

    fun render(state: State)

    /**
     * Dismiss and Retry carry no data, while Data carries the built list of WalletState rows to
     * show.
     */
    sealed class Effect {

        object Dismiss : Effect()
        object Retry : Effect()

        data class Data(val items: List<WalletState>) : Effect()
    }

    /**
     * Every field has a default, so State() is valid on its own; callers change it by copy, as
     * loadChartData does.
     */
    data class State(
            val item: CoinBalanceObject? = null,
            val coinData: CoinData? = null,
            val transactions: List<TxHistoryObject>? = null,
            val txHistory: List<TransactionGroup>? = null,
            val transactionFilter: TransactionFilter = TransactionFilter.AllFilter,
            val sortOrder: TransactionDirection = TransactionDirection.UNKNOWN,
            val profile: Profile? = null,
            val balanceItem: CoinBalanceObject? = null,
            val depositItem: DepositItem? = null,
            val stakingCurrencies: List<StakingCurrency>? = null,
            val innerState: Effect = Effect.Dismiss
            )
}
