/*
 * Loads the user's balances, currencies and currency pairs and merges them into one screen state.
 * The same list serves withdrawals and a two-step exchange where a sell coin is chosen and then a
 * buy coin. attachView and onData start the load in subscribeAccounting. That method fetches on
 * the IO dispatcher and writes the merged state on Main, and the state setter pushes it to the
 * view. Authentication errors go through authWallet, which either loads again or resets to the
 * start screen. Coin picks either publish ExchangerData on the shared bus and close the screen,
 * navigate onward, or switch the list between sell and buy mode.
 */
package com.evdatec.android.presentation.withdraw_list

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.presentation.withdraw_list.WithdrawListView.DataState
import com.evdatec.android.presentation.withdraw_list.WithdrawListView.Params
import com.evdatec.android.presentation.withdraw_list.WithdrawListView.ScreenType
import com.evdatec.android.presentation.withdraw_list.WithdrawListView.State
import com.evdatec.android.presentation.withdraw_list.mapper.WithdrawStateMapper
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyObject
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.exchanger.navigation.ExchangerScreen
import com.evdatec.android.view.injection.qualifiers.ExchangerDataBus
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import ru.zentano.android.presentation.base.PresenterBase
import ru.terrakok.cicerone.Router

class WithdrawListPresenter @Inject constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val currencyPairsRepository: CurrencyPairsRepository,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository,
    private val withdrawStateMapper: WithdrawStateMapper,
    private val accountingRepository: AccountingRepository,
    private val dispatchers: Dispatchers,
    @ExchangerDataBus
    private val exchangerDataBus: PublishSubject<ExchangerData>
) : PresenterBase<WithdrawListView>() {

    /**
     * Each assignment is pushed to the attached view at once. With no view attached the value is
     * only stored, and attachView shows it later.
     */
    private var state: State = State()
        set(value) {
            field = value
            view?.setState(field)
        }

    override fun attachView(view: WithdrawListView) {
        // A second attach while a view is already attached is ignored, so one attach does not
        // start a second load.
        if (this.view != null) {
            return
        }
        super.attachView(view)
        // The stored state is shown before loading starts, so a returning view sees its previous
        // data at once.
        view.setState(state)
        subscribeAccounting()
    }

    override fun detachView(view: WithdrawListView) {
        // Detaching when no view is attached does nothing.
        if (this.view === null) {
            return
        }
        super.detachView(view)
    }

    fun onData(params: Params) {
        // Params are stored first because subscribeAccounting reads state.params when it merges
        // the loaded lists.
        state = state.copy(params = params)
        getData()
    }

    private fun getData() {
        // No new load starts while the state is already Loading.
        if (state.innerState is DataState.Loading) {
            return
        }
        // Existing Data is kept so the list stays on screen while it refreshes. An Error or any
        // other state switches to Loading.
        if (state.innerState !is DataState.Data) {
            state = state.copy(innerState = DataState.Loading)
        }
        subscribeAccounting()
    }

    /**
     * The session id comes from setUserAgent as a number. Any failure to get it other than
     * cancellation opens the start screen.
     */
    private fun authWallet() {
        viewModelScope.launch {
            val agent = config.defaultUserAgent
            val sessionId = try {
                renviDorRepository.setUserAgent(agent)
            } catch (e: CancellationException) {
                // Cancellation ends the attempt quietly, without opening the start screen.
                return@launch
            } catch (e: Exception) {
                openAuth()
                return@launch
            }

            // The session id is passed to the interactor. True loads the accounting data again,
            // and false resets navigation to the start screen.
            val auth = authInteractor.authWallet(sessionId)
            if (auth) {
                subscribeAccounting()
            } else {
                openAuth()
            }

        }
    }

    /**
     * The returned Job is discarded at every call site here.
     */
    private fun subscribeAccounting(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                var balanceItems: List<BalanceObject>
                var currencies: List<CurrencyObject>
                var currencyPairs: List<CurrencyPairObject>
                // Balance is not wrapped in its own try, so its failure reaches the outer catch
                // and ends as Error or a new auth attempt.
                balanceItems = accountingRepository.getBalance()
                // Currencies and pairs fall back to empty lists when they fail to load
                try {
                    currencies = accountingRepository.getCurrencies()
                } catch (e: Exception) {
                    e.printStackTrace()
                    currencies = emptyList()
                }
                try {
                    // Emissions whose getOrNull is null are skipped, and only the first usable
                    // list is taken. A flow that ends without one gives an empty list.
                    currencyPairs = currencyPairsRepository
                        .getCurrencyPairsAndSubscribe()
                        .mapNotNull { it.getOrNull() }
                        .firstOrNull() ?: emptyList()
                } catch (e: Exception) {
                    e.printStackTrace()
                    currencyPairs = emptyList()
                }

                // The switch to Main is needed because the state setter calls into the view.
                withContext(Dispatchers.Main) {
                    state =
                        withdrawStateMapper.mergeStateWithItems(
                            state = state,
                            params = state.params,
                            balanceItems = balanceItems,
                            currencies = currencies,
                            pairs = currencyPairs
                        )
                }
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) {
                    when (t) {
                        is KickNetworkServiceError -> {
                            when (t.code) {
                                // Authentication and expired-token errors leave the state
                                // unchanged and start authWallet instead of showing Error.
                                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> authWallet()
                                else -> {
                                    // The error state is stored and pushed to the view, so a
                                    // later getData can load again.
                                    state = state.copy(innerState = DataState.Error)
                                }
                            }
                        }
                        else -> {
                            // Any other failure, including non-network exceptions, shows Error.
                            state = state.copy(innerState = DataState.Error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks are ignored unless data is loaded. WITHDRAW just goes back. In EXCHANGER_SELL opened
     * from the exchanger, the sell data is built and sent on the bus. Buy-coin fields missing from
     * params become an empty code and name, zero amounts and null extra. Otherwise the screen
     * switches to buy mode in place. Other screen types do nothing.
     */
    fun onSelectSellCoin(coin: CoinItem.SellCoin, activity: Activity?) {
        val data = state.innerState as? DataState.Data ?: return

        when (state.params.screenType) {
            ScreenType.WITHDRAW -> {
                // With a null activity nothing happens.
                activity?.onBackPressed()
            }
            ScreenType.EXCHANGER_SELL -> {
                if (state.params.fromExchangerScreen) {
                    val sellData =
                        withdrawStateMapper
                            .mapExchangerSellData(
                                state = data,
                                sellCoin = coin.balanceItem,
                                buyCoin = CoinItem.CoinBalanceObject(
                                    state.params.buyCoin?.code ?: "",
                                    state.params.buyCoin?.name ?: "",
                                    state.params.buyCoin?.available ?: BigDecimal.ZERO,
                                    state.params.buyCoin?.total ?: BigDecimal.ZERO,
                                    state.params.buyCoin?.extra
                                )
                            )
                    // Publishing before exit lets the bus subscriber receive the choice before
                    // this screen closes.
                    exchangerDataBus.onNext(sellData)
                    exit()
                } else {
                    // The picked balance is copied into params as sellCoin, which onSelectBuyCoin
                    // later requires.
                    val params = state.params.copy(
                        screenType = ScreenType.EXCHANGER_BUY,
                        sellCoin = CoinItem.CoinBalanceObject(
                            coin.balanceItem.code,
                            coin.balanceItem.name,
                            coin.balanceItem.available,
                            coin.balanceItem.total,
                            coin.balanceItem.extra
                        )
                    )
                    // The search query is cleared, and the list is rebuilt from the cached lists
                    // without a new load.
                    val changedState = withdrawStateMapper
                        .mergeStateWithSearchQuery(state, "")
                    state = withdrawStateMapper.mergeStateWithItems(
                        changedState,
                        params,
                        data.balanceItems,
                        data.currencies,
                        data.pairs
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * requireNotNull throws if no sell coin was stored, so a buy pick is only valid after the sell
     * step set params.sellCoin.
     */
    fun onSelectBuyCoin(coinItem: CoinItem.BuyCoin) {
        if (state.params.fromExchangerScreen) {
            val exchangerData = ExchangerData(
                sellCoin = requireNotNull(state.params.sellCoin),
                buyCoin = coinItem.balanceItem,
                pair = coinItem.pair
            )
            exchangerDataBus.onNext(exchangerData)
            exit()
        } else {
            // Opened directly, the screen pushes the exchanger screen with the chosen pair instead
            // of returning data.
            router.navigateTo(
                ExchangerScreen(
                    sellCoin = requireNotNull(state.params.sellCoin),
                    buyCoin = coinItem.balanceItem,
                    pair = coinItem.pair
                )
            )
        }
    }

    private fun openAuth() {
        // newRootScreen clears the back stack and makes the start screen the only screen.
        router.newRootScreen(StartScreen)
    }

    /**
     * The method returns true when back is handled inside the screen. That happens only in buy
     * mode reached within this screen, not from the coin or exchanger screen. There it returns to
     * sell mode with buyCoin cleared, rebuilt from cached data. Without loaded data, or in any
     * other case, it returns false so the caller handles back.
     */
    fun onBackPressed(): Boolean {
        if (!state.params.fromCoinScreen &&
            !state.params.fromExchangerScreen &&
            state.params.screenType == ScreenType.EXCHANGER_BUY
        ) {
            val data = state.innerState as? DataState.Data ?: return false
            val params = state.params.copy(
                screenType = ScreenType.EXCHANGER_SELL,
                buyCoin = null
            )
            val changedState = withdrawStateMapper.mergeStateWithItems(
                state,
                params,
                data.balanceItems,
                data.currencies,
                data.pairs
            )
            state = changedState
            return true
        }
        return false
    }

    fun onSearchQuery(query: String) {
        // Filtering is left to the mapper over the current state, and nothing is reloaded.
        state = withdrawStateMapper.mergeStateWithSearchQuery(
            state = state,
            query = query
        )
    }

    private fun exit() {
        // The current screen closes, returning to the one below it.
        router.exit()
    }
}
