/*
 * Drives a coin exchange screen by keeping a screen state and a countdown state and pushing every
 * change of either to the attached view. It also routes coin selection to the withdraw list
 * screen. Placing an order runs through onCreateOrder, which creates a trade order on the IO
 * dispatcher and moves the state to Verifying with the returned order id. confirmExchange then
 * polls the user's order history for that id, and retryConfirmOrders reschedules the poll with an
 * Rx timer until the order is done, rejected or cancelled, or the retry limit is reached. Failures
 * go through handleError, where an authentication error code starts wallet re-authentication, and
 * a failed re-authentication opens the start screen.
 */
package com.evdatec.android.presentation.exchanger

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.evdatec.android.R
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.base.logError
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.presentation.withdraw_list.WithdrawListView
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.base.extension.toBigDecimalOrZero
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.withdraw_list.navigation.WithdrawListScreen
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class ExchangerPresenter
@Inject
constructor(
    private val context: Context,
    private val router: Router,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository,
    private val authInteractor: AuthInteractor,
    private val accountingRepository: AccountingRepository,
    private val ordersAndDealsRepository: OrdersAndDealsRepository,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<ExchangerView>() {

    // The setter forwards each assignment to the view when one is attached, so updates must go
    // through this property for the screen to follow. The coin-change and order actions only act
    // while it holds Data.
    private var state: ExchangerView.State = ExchangerView.State.Idle
        set(value) {
            field = value
            view?.setState(value)
        }

    // Goes to the view the same way as state; in this presenter it is only reset to Idle after a
    // confirmed order.
    private var countDownState: ExchangerView.CountDownState = ExchangerView.CountDownState.Idle
        set(value) {
            field = value
            view?.setState(value)
        }

    // Replays both current states so that a view attached later, for example after recreation,
    // shows the latest values rather than defaults.
    override fun attachView(view: ExchangerView) {
        super.attachView(view)
        view.setState(state)
        view.setState(countDownState)
    }

    override fun detachView(view: ExchangerView) {
        super.detachView(view)
    }

    fun onAmountChanged(amount: String, activeAmount: ExchangerView.ActiveAmount) {
    }

    // Passes the current buy coin to the list screen and flags the exchanger as the caller, so the
    // sell coin is picked against the coin already chosen.
    fun changeSellCoin() {
        val data = state as? ExchangerView.State.Data ?: return
        router.navigateTo(
            WithdrawListScreen(
                params = WithdrawListView.Params(
                    screenType = WithdrawListView.ScreenType.EXCHANGER_SELL,
                    buyCoin = data.buyCoin,
                    fromExchangerScreen = true
                )
            )
        )
    }

    // Mirrors changeSellCoin, passing the current sell coin for the buy side.
    fun changeBuyCoin() {
        val data = state as? ExchangerView.State.Data ?: return
        router.navigateTo(
            WithdrawListScreen(
                params = WithdrawListView.Params(
                    screenType = WithdrawListView.ScreenType.EXCHANGER_BUY,
                    sellCoin = data.sellCoin,
                    fromExchangerScreen = true
                )
            )
        )
    }

    fun swapCoins() {
    }

    fun onMaxAmount() {

    }

    fun onCreateOrder() {
        val data = state as? ExchangerView.State.Data ?: return

        // Ignores repeat taps while a creation request is in flight.
        if (data.confirmOrderState is ExchangerView.ConfirmOrderState.Loading) return

        // Loading is set on the caller's thread before the coroutine starts, so a second call sees
        // it at once and returns.
        state = data.copy(confirmOrderState = ExchangerView.ConfirmOrderState.Loading)

        val pair = data.pair
        val baseCurrency = pair.baseCurrency
        val quoteCurrency = pair.quoteCurrency
        // The pair is rebuilt as "base/quote" text and parsed back by TradePair.fromString, so the
        // same format appears in confirmExchange.
        val stringPair = "$baseCurrency/$quoteCurrency"
        val intent = data.intent
        // Picks the volume by intent. With SELL_BASE and sellAmount "0.5", orderedVolume is 0.5;
        // any other intent uses buyAmount.
        val amount = if (intent == OrderObject.TradeIntent.SELL_BASE) data.sellAmount else data.buyAmount
        val rate = data.rate
        val scope = viewModelScope

        scope.launch(Dispatchers.IO) {
            try {
                // Amount text that does not parse becomes zero volume, while a rate that does not
                // parse leaves limitPrice null.
                val id = accountingRepository.createTradeOrder(
                    SendingTradeFields(
                        pair = TradePair.fromString(stringPair),
                        orderedVolume = amount.toBigDecimalOrZero(),
                        limitPrice = rate.toBigDecimalOrNull(),
                        tradeIntent = intent,
                        modifier = OrderObject.Modifier.TO_CHECK_NAMING
                    )
                )

                withContext(Dispatchers.Main) {
                    // Verifying starts with retry counter 0 and carries the id that
                    // confirmExchange searches for. It must be in state before confirmExchange
                    // runs, because that method reads it back from state.
                    state = data.copy(confirmOrderState = ExchangerView.ConfirmOrderState.Verifying(id, 0))
                    view?.hideKeyboard()
                    confirmExchange()
                }
            } catch (e: KickNetworkServiceError) {
                withContext(Dispatchers.Main) {
                    handleError(e)
                    state = data.copy(confirmOrderState = ExchangerView.ConfirmOrderState.Error)
                    // Service errors show their own reason, while other exceptions below fall back
                    // to the generic message; both leave the confirm state at Error.
                    view?.showError(e.reason)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    handleError(e)
                    state = data.copy(confirmOrderState = ExchangerView.ConfirmOrderState.Error)
                    view?.showError(R.string.error_generic)
                }
            }
        }
    }

    // Reads the Verifying state and returns unless it is present. It loads the whole order history
    // for the pair, finds the order by id and branches on its state on the main thread.
    internal fun confirmExchange() {
        val data = state as? ExchangerView.State.Data ?: return
        val confirmState = data.confirmOrderState as? ExchangerView.ConfirmOrderState.Verifying ?: return
        val id = confirmState.orderId

        viewModelScope.launch(Dispatchers.IO) {
            val pair = data.pair
            val baseCurrency = pair.baseCurrency
            val quoteCurrency = pair.quoteCurrency
            val stringPair = "$baseCurrency/$quoteCurrency"
            try {
                val orders = ordersAndDealsRepository.getUsersOrdersHistory(TradePair.fromString(stringPair))
                val currentOrder = orders.find { it -> it.id == id }
                // An order that is not found yet is polled again
                withContext(Dispatchers.Main) {
                when (currentOrder?.state) {
                    OrderObject.State.DONE -> {
                        val sellCoin = data.sellCoin
                        val sellCode = sellCoin.code
                        // Names the coin received as the side of the pair that is not the sold
                        // coin; for example, with pair BTC/USDT and sell code USDT it gives BTC.
                        val getCoin = if (baseCurrency != sellCode) baseCurrency else quoteCurrency

                        view?.showOrderSuccessMessage(
                            context.getString(
                                R.string.exchangercreate_order_message,
                                data.sellAmount,
                                sellCode,
                                data.buyAmount,
                                getCoin

                            )
                        )

                        // Clears both amounts and the order book state so the form is ready for a
                        // new exchange, and marks the order Confirmed.
                        state = data.copy(
                            orderBookState = ExchangerView.OrderBookState.Idle,
                            sellAmount = "",
                            buyAmount = "",
                            confirmOrderState = ExchangerView.ConfirmOrderState.Confirmed
                        )
                        countDownState = ExchangerView.CountDownState.Idle
                    }
                    OrderObject.State.REJECTED,
                    OrderObject.State.CANCELLED -> {
                        finishExchangeWithError(data)
                    }
                    else -> {
                        // Any state other than DONE, REJECTED or CANCELLED, including a null
                        // order, keeps polling.
                        retryConfirmOrders(confirmState, data)
                    }
                }
                }
            } catch (e: KickNetworkServiceError) {
                // A failed history request counts as another poll rather than an outright failure.
                withContext(Dispatchers.Main) {
                    handleError(e)
                    retryConfirmOrders(confirmState, data)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    handleError(e)
                    retryConfirmOrders(confirmState, data)
                }
            }

        }

    }

    private fun finishExchangeWithError(data: ExchangerView.State.Data) {
        view?.showError(context.getString(R.string.exchanger_exchange_error))
        state = data.copy(confirmOrderState = ExchangerView.ConfirmOrderState.Error)
    }

    // Stores the Verifying state with the counter raised by copyIncrementRetryCounter, then calls
    // confirmExchange after CONFIRM_ORDER_RETRY_DELAY ms on the main scheduler. confirmExchange
    // reads the stored copy, so the next check sees the new counter. Once the counter reaches
    // CONFIRM_ORDER_MAX_RETRY, the exchange ends with an error.
    private fun retryConfirmOrders(
        confirmState: ExchangerView.ConfirmOrderState.Verifying,
        data: ExchangerView.State.Data
    ) {
        if (confirmState.retryCounter < CONFIRM_ORDER_MAX_RETRY) {
            state = data.copy(confirmOrderState = confirmState.copyIncrementRetryCounter())
            Single.timer(CONFIRM_ORDER_RETRY_DELAY, TimeUnit.MILLISECONDS)
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
                .subscribeBy(onSuccess = {
                    confirmExchange()
                })
        } else {
            finishExchangeWithError(data)
        }
    }

    fun openMain() {
        // Replaces the navigation stack with the main screen.
        router.newRootScreen(MainScreen)
    }

    private fun getTariff() {
    }

    // Sends the default user agent to the repository to get a session id. Any exception ends the
    // attempt quietly. authInteractor then decides between loading the tariff and going back to
    // the start screen as a new root.
    private fun authWallet() {
        viewModelScope.launch {
            val userAgent = config.defaultUserAgent
            val sessionId = try {
                renviDorRepository.setUserAgent(userAgent)
            } catch (e: CancellationException) {
                return@launch
            } catch (e: Exception) {
                return@launch
            }
            val isSuccess = authInteractor.authWallet(sessionId)
            if (isSuccess) {
                getTariff()
            } else {
                openAuth()
            }
        }

    }

    private fun openAuth() {
        router.newRootScreen(StartScreen)
    }

    // Only ER_AUTHENTICATION_ERROR from the network service triggers re-authentication; every
    // other throwable is just logged.
    internal fun handleError(throwable: Throwable) {
        if (throwable is KickNetworkServiceError) {
            if (throwable.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                authWallet()
            } else {
                logError(throwable)
            }
        } else {
            logError(throwable)
        }
    }

    companion object {
        const val AMOUNT_DELAY = 500L
        /**
         * Milliseconds between order status polls. With the retry cap of 100, verifying lasts at
         * least about 30 seconds before it gives up.
         */
        const val CONFIRM_ORDER_RETRY_DELAY = 300L
        const val CONFIRM_ORDER_MAX_RETRY = 100
        const val TIMER = 30L
    }
}
