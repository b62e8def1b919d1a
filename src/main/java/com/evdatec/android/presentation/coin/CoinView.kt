/*
 * Declares the contract between a coin screen's presenter and its view. The presenter pushes one
 * immutable State through setState, while loading, general errors, email errors and showing a
 * single transaction go through separate calls. State gathers coin balance, coin data, raw and
 * mapped transaction history, filter and sort choices, profile, deposit and staking data.
 * innerState carries the list content as a DataState.
 */
package com.evdatec.android.presentation.coin

import com.evdatec.android.domain.coin.model.CoinData
import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.transaction.model.SortOrder
import com.evdatec.android.domain.transaction.model.TransactionFilter
import com.evdatec.android.presentation.coin.model.CoinListItem
import com.evdatec.android.presentation.coin.model.TxListItem
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingCurrency

interface CoinView {

    /**
     * Every field has a default, so State() is an empty screen; innerState stays Idle until a
     * coin is set.
     */
    data class State(
        val item: CoinItem.CoinBalanceObject? = null,
        val coinData: CoinData? = null,
        val transactions: List<TxHistoryObject>? = null,
        val txHistory: List<TxListItem>? = null,
        val transactionFilter: TransactionFilter = TransactionFilter.All,
        val sortOrder: SortOrder = SortOrder.UNKNOWN,
        val profile: Profile? = null,
        val balanceItem: CoinItem.CoinBalanceObject? = null,
        val depositItem: DepositItem? = null,
        val stakingCurrencies: List<StakingCurrency>? = null,
        val innerState: DataState = DataState.Idle
    )

    /**
     * The class is sealed, so a when over DataState can cover Idle, Loading and Data without an
     * else branch. Only Data carries list items.
     */
    sealed class DataState {
        object Idle : DataState()
        object Loading : DataState()
        data class Data(val items: List<CoinListItem>) : DataState()
    }

    /**
     * The whole State is replaced in one call. To change one field, a caller copies the previous
     * State with copy() rather than sending a partial update.
     */
    fun setState(state: State)

    fun showEmailError(email: String)

    fun showLoading()

    fun hideLoading()

    fun showError(message: String)

    fun showTransaction(transaction: TxHistoryObject)
}
