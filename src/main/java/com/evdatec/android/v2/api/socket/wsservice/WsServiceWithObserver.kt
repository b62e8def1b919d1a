/*
 * Wraps a WsService so that every outgoing socket request first waits for an open connection,
 * while incoming replies pass straight through as RxJava Flowables. At construction it subscribes
 * to the Scarlet WebSocket event stream and folds open, message, closing, closed and failed events
 * into a two-value ConnectionState held in a StateFlow. Each send method suspends in
 * waitForConnection, which polls that StateFlow, and only then forwards the request to the
 * matching WsService send method. Receive methods do no gating and return WsService's stream
 * unchanged, so subscribing to replies and sending requests are separate steps. The event
 * subscription is released only from finalize.
 */
package com.evdatec.android.v2.api.socket.wsservice

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.AlterStopOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.AlterStopOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.AlterTradeOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.AlterTradeOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CancelOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CancelOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CancelOrdersRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CancelOrdersResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ConvertKex2RpRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ConvertKex2RpResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CreateStopOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CreateStopOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CreateTradeOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CreateTradeOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetActionStateRequest
import api.messages.GetBalanceRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetBalanceResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetClientTariffRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetClientTariffResponse
import api.messages.GetCurrenciesRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetCurrenciesResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetOrdersRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetOrdersResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.SetFavoritePairRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.SetFavoritePairResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.SubmitOrderAsMarketRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.SubmitOrderAsMarketResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TopUpSpecialRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TopUpSpecialResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.WelcomeBonusResponse
import com.evdatec.android.v2.api.socket.accounting.history.model.lowlevel.GetAssetsHistoryRequest
import com.evdatec.android.v2.api.socket.accounting.history.model.lowlevel.GetAssetsHistoryResponse
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetOrderDealsRequest
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetOrderDealsResponse
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersDealsRequest
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersDealsResponse
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersOpenOrdersRequest
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersOpenOrdersResponse
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersOrdersHistoryRequest
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersOrdersHistoryResponse
import app.profile5.GetProfileRequest
import com.evdatec.android.v2.api.socket.accounting.profile.model.lowlevel.GetProfileResponse
import com.evdatec.android.v2.api.socket.accounting.updates.model.lowlevel.GetSubscribeAccountingUpdatesRequest
import com.evdatec.android.v2.api.socket.accounting.updates.model.lowlevel.GetSubscribeAccountingUpdatesResponse
import accounting.updates.UnsubscribeAccountingUpdatesRequest
import com.evdatec.android.v2.api.socket.accounting.updates.model.lowlevel.UnsubscribeAccountingUpdatesResponse
import currency.pairs.GetCurrencyPairsAndSubscribeRequest
import com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel.GetCurrencyPairsAndSubscribeResponse
import currency.pairs.UnsubscribeCurrencyPairsRequest
import com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel.UnsubscribeCurrencyPairsResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatBuyRateRequest
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatBuyRateResponse
import api.fiat.GetFiatCurrenciesRequest
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatCurrenciesResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatCurrencyLimitsRequest
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatCurrencyLimitsResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatDepositUrlRequest
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatDepositUrlResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatLimitsRequest
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatLimitsResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatRatesRequest
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatRatesResponse
import com.evdatec.android.v2.api.socket.history.model.lowlevel.GetHistoryAndSubscribeRequest
import com.evdatec.android.v2.api.socket.history.model.lowlevel.GetHistoryAndSubscribeResponse
import history.UnsubscribeHistoryRequest
import com.evdatec.android.v2.api.socket.history.model.lowlevel.UnsubscribeHistoryResponse
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.AuthResponse
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.AuthWithAccessTokenRequest
import app.session2.LogoutRequest
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.LogoutResponse
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.PingPongRequest
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.PingPongResponse
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.RefreshSessionRequest
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.RefreshSessionResponse
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.SetUserAgentRequest
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.SetUserAgentResponse
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetDepositAddress2Request
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetDepositAddress2Response
import api.socket.dto.GetTxHistoryRequest
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetTxHistoryResponse
import api.socket.dto.GetWalletCurrenciesRequest
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetWalletCurrenciesResponse
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetWithdrawCommission2Request
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetWithdrawCommission2Response
import api.socket.dto.GetWithdrawLimitsRequest
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetWithdrawLimitsResponse
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.Withdraw2Request
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.Withdraw2Response
import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.GetOrderBookAndSubscribeRequest
import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.GetOrderBookAndSubscribeResponse
import orderbook.UnsubscribeOrderBookRequest
import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.UnsubscribeOrderBookResponse
import com.evdatec.android.v2.api.socket.other.galvovan.model.lowlevel.GetMiniBarsRequest
import com.evdatec.android.v2.api.socket.other.galvovan.model.lowlevel.GetMiniBarsResponse
import com.evdatec.android.v2.api.socket.privates.solleno.model.lowlevel.GetPriceHistoryRequest
import com.evdatec.android.v2.api.socket.privates.solleno.model.lowlevel.GetPriceHistoryResponse
import com.evdatec.android.v2.api.socket.staking.model.lowlevel.GetClientStakeDistributionsRequest
import com.evdatec.android.v2.api.socket.staking.model.lowlevel.GetClientStakeDistributionsResponse
import mp.GetStakingCurrenciesRequest
import com.evdatec.android.v2.api.socket.staking.model.lowlevel.GetStakingCurrenciesResponse
import com.tinder.scarlet.WebSocket

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds no lock and no per-request state of its own; the one piece of shared state is the
 * connection StateFlow, written from the event subscriber's thread and read by every suspended
 * sender.
 */
class WsServiceWithObserver(private val wsService: WsService) {

    /**
     * Both cases are singleton objects, so the == check in waitForConnection compares against
     * exactly these instances, and a when over the type needs no else branch.
     */
    sealed class ConnectionState {
        /**
         * Set whenever the socket reports that it opened or delivers a message.
         */
        object Connected : ConnectionState()
        /**
         * Also the starting value, and set on closing, closed or failed events.
         */
        object Disconnected : ConnectionState()
    }

    /**
     * Starts as Disconnected, so every send made before the first open or message event suspends
     * in waitForConnection instead of reaching wsService.
     */
    private val _connectionOpenedFlow = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected)
    /**
     * Read-only view for callers that react to connectivity. StateFlow ignores a write equal to
     * the current value, so a run of messages while already Connected emits nothing new to
     * collectors; only a real change such as Connected to Disconnected does.
     */
    val connectionOpenedFlow: StateFlow<ConnectionState> = _connectionOpenedFlow.asStateFlow()

    /**
     * Assigned exactly once in init and disposed only from finalize; no public member ends the
     * event subscription.
     */
    private val disposable: Disposable

    init {
        // Copying the flow into a local makes the lambda below capture only the flow, not this
        // wrapper, so the long-lived event subscriber does not by itself keep the wrapper
        // reachable and stop finalize from running.
        val connectionState = _connectionOpenedFlow
        // observeOn(Schedulers.io()) runs the handler on an RxJava io thread, so state writes
        // happen off the thread that emits events; MutableStateFlow.value may be set from any
        // thread, so senders suspended elsewhere still see the change at their next poll.
        disposable = wsService.observeWebSocketEvent()
            .observeOn(Schedulers.io())
            .subscribe { event ->

                if (event is WebSocket.Event.OnConnectionOpened<*> || event is WebSocket.Event.OnMessageReceived) {
                    // A received message counts as proof that the link is up, so the state returns
                    // to Connected once traffic arrives, even without a fresh open event. Example:
                    // the events Opened, Message, Closing, Closed give Connected, Connected,
                    // Disconnected, Disconnected. An event matching neither branch leaves the
                    // value as it was.
                    connectionState.value = ConnectionState.Connected
                } else if (
                    event is WebSocket.Event.OnConnectionClosed ||
                    event is WebSocket.Event.OnConnectionFailed ||
                    event is WebSocket.Event.OnConnectionClosing) {
                    // Closing is grouped with closed and failed, so new sends start waiting as
                    // soon as shutdown begins rather than after it ends; a send that has already
                    // passed waitForConnection is not held back.
                    connectionState.value = ConnectionState.Disconnected
                }
            }
    }

    /**
     * Kotlin maps this to the JVM finalizer, which runs only if and when the garbage collector
     * reclaims the wrapper, so the caller does not control when disposal happens.
     */
    protected fun finalize() {
        // After this, socket events no longer reach the StateFlow, so the connection state stays
        // at whatever value it last had.
        disposable.dispose()
    }

    // Polls every 50 ms until the socket reports a connection.
    suspend fun waitForConnection() {
        // There is no timeout: if the state never becomes Connected, the caller stays suspended
        // until its coroutine is cancelled, which delay honours. Example: a call at t=0 with the
        // socket opening at t=120 ms checks at 0, 50, 100 and 150 ms and returns at the 150 ms
        // check, so a send can lag the open event by up to about one interval.
        while (connectionOpenedFlow.value == ConnectionState.Disconnected) {
            // delay suspends rather than blocking the thread, so many senders can wait at once,
            // each resuming at its own next check. Returning only means the state was Connected at
            // that check; a close arriving just after can still come before the send.
            delay(50)
        }
    }

    /**
     * The same steps repeat in every send method below: wait, then forward once. coroutineScope
     * launches no children here, so it runs the two calls in order and finishes when the send call
     * returns; if the coroutine is cancelled during the wait, wsService is never called.
     */
    suspend fun sendGetFiatCurrencyLimits(request: GetFiatCurrencyLimitsRequest) {
        coroutineScope {
            // Comes first so the request is never handed to wsService while the tracked state is
            // Disconnected.
            waitForConnection()
            // Forwarded exactly once, with no retry or de-duplication, so calling this twice sends
            // two requests. Whatever the wsService method returns is dropped, because this
            // function has a block body and returns Unit.
            wsService.sendGetFiatCurrencyLimits(request)
        }
    }

    /**
     * Receive methods are not gated on the connection state and hand back wsService's Flowable as
     * is; nothing in this class pairs a reply with the request that caused it.
     */
    fun receiveGetFiatCurrencyLimits(): Flowable<GetFiatCurrencyLimitsResponse> {
        return wsService.receiveGetFiatCurrencyLimits()
    }

    /**
     * Two concurrent sends each resume at their own next poll once Connected, so this class does
     * not fix their order on the wire.
     */
    suspend fun sendGetFiatCurrencies(request: GetFiatCurrenciesRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetFiatCurrencies(request)
        }
    }

    /**
     * Calling this sends nothing and leaves the connection state untouched; the stream's lifetime
     * belongs to whoever subscribes to it.
     */
    fun receiveGetFiatCurrencies(): Flowable<GetFiatCurrenciesResponse> {
        return wsService.receiveGetFiatCurrencies()
    }

    suspend fun sendGetFiatBuyRates(request: GetFiatBuyRateRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetFiatBuyRates(request)
        }
    }

    fun receiveGetFiatBuyRates(): Flowable<GetFiatBuyRateResponse> {
        return wsService.receiveGetFiatBuyRates()
    }

    suspend fun sendGetFiatDepositUrl(request: GetFiatDepositUrlRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetFiatDepositUrl(request)
        }
    }

    fun receiveGetFiatDepositUrl(): Flowable<GetFiatDepositUrlResponse> {
        return wsService.receiveGetFiatDepositUrl()
    }

    suspend fun sendGetFiatLimits(request: GetFiatLimitsRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetFiatLimits(request)
        }
    }

    fun receiveGetFiatLimits(): Flowable<GetFiatLimitsResponse> {
        return wsService.receiveGetFiatLimits()
    }

    suspend fun sendGetFiatRates(request: GetFiatRatesRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetFiatRates(request)
        }
    }

    fun receiveGetFiatRates(): Flowable<GetFiatRatesResponse> {
        return wsService.receiveGetFiatRates()
    }

    suspend fun sendStakingRequest(request: GetStakingCurrenciesRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendStakingRequest(request)
        }
    }

    fun receiveGetStakingRequest(): Flowable<GetStakingCurrenciesResponse> {
        return wsService.receiveGetStakingRequest()
    }

    suspend fun sendClientStakeDistributionsRequest(request: GetClientStakeDistributionsRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendClientStakeDistributionsRequest(request)
        }
    }

    fun receiveClientStakeDistributionsResponse(): Flowable<GetClientStakeDistributionsResponse> {
        return wsService.receiveClientStakeDistributionsResponse()
    }

    /**
     * Each call reaches wsService exactly once after the wait, so calling again while a reply is
     * slow sends a second withdrawal request rather than resuming the first.
     */
    suspend fun sendWithdraw2Request(request: Withdraw2Request) {
        coroutineScope {
            waitForConnection()
            wsService.sendWithdraw2Request(request)
        }
    }

    fun receiveWithdraw2Response(): Flowable<Withdraw2Response> {
        return wsService.receiveWithdraw2Response()
    }

    suspend fun sendGetDepositAddress2Request(request: GetDepositAddress2Request) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetDepositAddress2Request(request)
        }
    }

    fun receiveGetDepositAddress2Response(): Flowable<GetDepositAddress2Response> {
        return wsService.receiveGetDepositAddress2Response()
    }

    suspend fun sendGetWithdrawCommission2Request(request: GetWithdrawCommission2Request) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetWithdrawCommission2Request(request)
        }
    }

    fun receiveGetWithdrawCommission2Response(): Flowable<GetWithdrawCommission2Response> {
        return wsService.receiveGetWithdrawCommission2Response()
    }

    suspend fun sendGetWalletCurrenciesRequest(request: GetWalletCurrenciesRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetWalletCurrenciesRequest(request)
        }
    }

    fun receiveGetWalletCurrenciesResponse(): Flowable<GetWalletCurrenciesResponse> {
        return wsService.receiveGetWalletCurrenciesResponse()
    }

    suspend fun sendGetWithdrawLimitsRequest(request: GetWithdrawLimitsRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetWithdrawLimitsRequest(request)
        }
    }

    fun receiveGetWithdrawLimitsResponse(): Flowable<GetWithdrawLimitsResponse> {
        return wsService.receiveGetWithdrawLimitsResponse()
    }

    suspend fun sendGetTxHistoryRequest(request: GetTxHistoryRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetTxHistoryRequest(request)
        }
    }

    fun receiveGetTxHistoryResponse(): Flowable<GetTxHistoryResponse> {
        return wsService.receiveGetTxHistoryResponse()
    }

    /**
     * Gated like every other request, so if this must go out before the others, the caller has to
     * let this call return before starting them; concurrent sends are not ordered here.
     */
    suspend fun sendSetUserAgentRequest(request: SetUserAgentRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendSetUserAgentRequest(request)
        }
    }

    fun receiveSetUserAgentResponse(): Flowable<SetUserAgentResponse> {
        return wsService.receiveSetUserAgentResponse()
    }

    /**
     * Waits only for the socket to be open, not for authentication: nothing here tracks auth
     * state, so a send made right after this one is not held until AuthResponse arrives.
     */
    suspend fun sendAuthWithAccessTokenRequest(request: AuthWithAccessTokenRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendAuthWithAccessTokenRequest(request)
        }
    }

    fun receiveAuthResponse(): Flowable<AuthResponse> {
        return wsService.receiveAuthResponse()
    }

    suspend fun sendRefreshSessionRequest(request: RefreshSessionRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendRefreshSessionRequest(request)
        }
    }

    fun receiveRefreshSessionResponse(): Flowable<RefreshSessionResponse> {
        return wsService.receiveRefreshSessionResponse()
    }

    /**
     * Logging out does not change ConnectionState, which only socket events move, so later sends
     * still go out while the socket stays open.
     */
    suspend fun sendLogoutRequest(request: LogoutRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendLogoutRequest(request)
        }
    }

    fun receiveLogoutResponse(): Flowable<LogoutResponse> {
        return wsService.receiveLogoutResponse()
    }

    /**
     * A ping also waits for Connected, so it cannot probe a socket the wrapper already counts as
     * down; a pong, like any received message, sets the state back to Connected.
     */
    suspend fun sendPingPongRequest(request: PingPongRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendPingPongRequest(request)
        }
    }

    fun receivePingPongResponse(): Flowable<PingPongResponse> {
        return wsService.receivePingPongResponse()
    }

    /**
     * Sent once; if the socket later closes and reopens, this class does not send the subscription
     * again.
     */
    suspend fun sendGetOrderBookAndSubscribeRequest(request: GetOrderBookAndSubscribeRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetOrderBookAndSubscribeRequest(request)
        }
    }

    fun receiveGetOrderBookAndSubscribeResponse(): Flowable<GetOrderBookAndSubscribeResponse> {
        return wsService.receiveGetOrderBookAndSubscribeResponse()
    }

    /**
     * An unsubscribe made while Disconnected is not dropped; it suspends until the socket reports
     * Connected again and is then sent.
     */
    suspend fun sendUnsubscribeOrderBookRequest(request: UnsubscribeOrderBookRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendUnsubscribeOrderBookRequest(request)
        }
    }

    fun receiveUnsubscribeOrderBookResponse(): Flowable<UnsubscribeOrderBookResponse> {
        return wsService.receiveUnsubscribeOrderBookResponse()
    }

    suspend fun sendGetPriceHistoryRequest(request: GetPriceHistoryRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetPriceHistoryRequest(request)
        }
    }

    fun receiveGetPriceHistoryResponse(): Flowable<GetPriceHistoryResponse> {
        return wsService.receiveGetPriceHistoryResponse()
    }

    suspend fun sendGetHistoryAndSubscribeRequest(request: GetHistoryAndSubscribeRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetHistoryAndSubscribeRequest(request)
        }
    }

    fun receiveGetHistoryAndSubscribeResponse(): Flowable<GetHistoryAndSubscribeResponse> {
        return wsService.receiveGetHistoryAndSubscribeResponse()
    }

    suspend fun sendUnsubscribeHistoryRequest(request: UnsubscribeHistoryRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendUnsubscribeHistoryRequest(request)
        }
    }

    fun receiveUnsubscribeHistoryResponse(): Flowable<UnsubscribeHistoryResponse> {
        return wsService.receiveUnsubscribeHistoryResponse()
    }

    suspend fun sendGetCurrencyPairsAndSubscribeRequest(request: GetCurrencyPairsAndSubscribeRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetCurrencyPairsAndSubscribeRequest(request)
        }
    }

    fun receiveGetCurrencyPairsAndSubscribeResponse(): Flowable<GetCurrencyPairsAndSubscribeResponse> {
        return wsService.receiveGetCurrencyPairsAndSubscribeResponse()
    }

    suspend fun sendUnsubscribeCurrencyPairsRequest(request: UnsubscribeCurrencyPairsRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendUnsubscribeCurrencyPairsRequest(request)
        }
    }

    fun receiveUnsubscribeCurrencyPairsResponse(): Flowable<UnsubscribeCurrencyPairsResponse> {
        return wsService.receiveUnsubscribeCurrencyPairsResponse()
    }

    suspend fun sendGetMiniBarsRequest(request: GetMiniBarsRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetMiniBarsRequest(request)
        }
    }

    fun receiveGetMiniBarsResponse(): Flowable<GetMiniBarsResponse> {
        return wsService.receiveGetMiniBarsResponse()
    }

    suspend fun sendGetAssetsHistoryRequest(request: GetAssetsHistoryRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetAssetsHistoryRequest(request)
        }
    }

    fun receiveGetAssetsHistoryResponse(): Flowable<GetAssetsHistoryResponse> {
        return wsService.receiveGetAssetsHistoryResponse()
    }

    suspend fun sendGetProfileRequest(request: GetProfileRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetProfileRequest(request)
        }
    }

    fun receiveGetProfileResponse(): Flowable<GetProfileResponse> {
        return wsService.receiveGetProfileResponse()
    }

    suspend fun sendGetSubscribeAccountingRequest(request: GetSubscribeAccountingUpdatesRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetSubscribeAccountingRequest(request)
        }
    }

    fun receiveGetSubscribeAccountingResponse(): Flowable<GetSubscribeAccountingUpdatesResponse> {
        return wsService.receiveGetSubscribeAccountingResponse()
    }

    suspend fun sendUnsubscribeAccountingRequest(request: UnsubscribeAccountingUpdatesRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendUnsubscribeAccountingRequest(request)
        }
    }

    fun receiveUnsubscribeAccountingResponse(): Flowable<UnsubscribeAccountingUpdatesResponse> {
        return wsService.receiveUnsubscribeAccountingResponse()
    }

    suspend fun sendAlterStopOrderRequest(request: AlterStopOrderRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendAlterStopOrderRequest(request)
        }
    }

    fun receiveAlterStopOrderResponse(): Flowable<AlterStopOrderResponse> {
        return wsService.receiveAlterStopOrderResponse()
    }

    suspend fun sendAlterTradeOrderRequest(request: AlterTradeOrderRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendAlterTradeOrderRequest(request)
        }
    }

    fun receiveAlterTradeOrderResponse(): Flowable<AlterTradeOrderResponse> {
        return wsService.receiveAlterTradeOrderResponse()
    }

    /**
     * As with every send, cancelling the calling coroutine while it waits means the cancel request
     * is never sent at all.
     */
    suspend fun sendCancelOrderRequest(request: CancelOrderRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendCancelOrderRequest(request)
        }
    }

    fun receiveCancelOrderResponse(): Flowable<CancelOrderResponse> {
        return wsService.receiveCancelOrderResponse()
    }

    suspend fun sendCancelOrdersRequest(request: CancelOrdersRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendCancelOrdersRequest(request)
        }
    }

    fun receiveCancelOrdersResponse(): Flowable<CancelOrdersResponse> {
        return wsService.receiveCancelOrdersResponse()
    }

    suspend fun sendConvertKex2RpRequest(request: ConvertKex2RpRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendConvertKex2RpRequest(request)
        }
    }

    fun receiveConvertKex2RpResponse(): Flowable<ConvertKex2RpResponse> {
        return wsService.receiveConvertKex2RpResponse()
    }

    /**
     * The receive method after this one reads WelcomeBonusResponse rather than an action-state
     * type; which replies travel on that stream is decided by wsService, not here.
     */
    suspend fun sendActionStateRequest(request: GetActionStateRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendActionStateRequest(request)
        }
    }

    fun receiveWelcomeBonusResponse(): Flowable<WelcomeBonusResponse> {
        return wsService.receiveWelcomeBonusResponse()
    }

    suspend fun sendCreateStopOrderRequest(request: CreateStopOrderRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendCreateStopOrderRequest(request)
        }
    }

    fun receiveCreateStopOrderResponse(): Flowable<CreateStopOrderResponse> {
        return wsService.receiveCreateStopOrderResponse()
    }

    /**
     * Nothing here checks the send's outcome or waits for CreateTradeOrderResponse; this returns
     * as soon as wsService's send call returns, and the reply arrives only on the receive stream.
     */
    suspend fun sendCreateTradeOrderRequest(request: CreateTradeOrderRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendCreateTradeOrderRequest(request)
        }
    }

    fun receiveCreateTradeOrderResponse(): Flowable<CreateTradeOrderResponse> {
        return wsService.receiveCreateTradeOrderResponse()
    }

    suspend fun sendGetBalanceRequest(request: GetBalanceRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetBalanceRequest(request)
        }
    }

    fun receiveGetBalanceResponse(): Flowable<GetBalanceResponse> {
        return wsService.receiveGetBalanceResponse()
    }

    suspend fun sendGetClientTariffRequest(request: GetClientTariffRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetClientTariffRequest(request)
        }
    }

    fun receiveGetClientTariffResponse(): Flowable<GetClientTariffResponse> {
        return wsService.receiveGetClientTariffResponse()
    }

    suspend fun sendGetCurrenciesRequest(request: GetCurrenciesRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetCurrenciesRequest(request)
        }
    }

    fun receiveGetCurrenciesResponse(): Flowable<GetCurrenciesResponse> {
        return wsService.receiveGetCurrenciesResponse()
    }

    suspend fun sendGetOrderRequest(request: GetOrderRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetOrderRequest(request)
        }
    }

    fun receiveGetOrderResponse(): Flowable<GetOrderResponse> {
        return wsService.receiveGetOrderResponse()
    }

    suspend fun sendGetOrdersRequest(request: GetOrdersRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetOrdersRequest(request)
        }
    }

    fun receiveGetOrdersResponse(): Flowable<GetOrdersResponse> {
        return wsService.receiveGetOrdersResponse()
    }

    /**
     * The wrapper never inspects or changes a request object; each one goes to wsService exactly
     * as the caller built it.
     */
    suspend fun sendSetFavoritePairRequest(request: SetFavoritePairRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendSetFavoritePairRequest(request)
        }
    }

    fun receiveSetFavoritePairResponse(): Flowable<SetFavoritePairResponse> {
        return wsService.receiveSetFavoritePairResponse()
    }

    suspend fun sendSubmitOrderAsMarketRequest(request: SubmitOrderAsMarketRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendSubmitOrderAsMarketRequest(request)
        }
    }

    fun receiveSubmitOrderAsMarketResponse(): Flowable<SubmitOrderAsMarketResponse> {
        return wsService.receiveSubmitOrderAsMarketResponse()
    }

    suspend fun sendTopUpSpecialRequest(request: TopUpSpecialRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendTopUpSpecialRequest(request)
        }
    }

    fun receiveTopUpSpecialResponse(): Flowable<TopUpSpecialResponse> {
        return wsService.receiveTopUpSpecialResponse()
    }

    /**
     * A burst of order and deal queries made while Disconnected all stay suspended and go out one
     * by one as each caller's next poll sees Connected.
     */
    suspend fun sendGetUsersOpenOrdersRequest(request: GetUsersOpenOrdersRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetUsersOpenOrdersRequest(request)
        }
    }

    fun receiveGetUsersOpenOrdersResponse(): Flowable<GetUsersOpenOrdersResponse> {
        return wsService.receiveGetUsersOpenOrdersResponse()
    }

    suspend fun sendGetUsersOrdersHistoryRequest(request: GetUsersOrdersHistoryRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetUsersOrdersHistoryRequest(request)
        }
    }

    fun receiveGetUsersOrdersHistoryResponse(): Flowable<GetUsersOrdersHistoryResponse> {
        return wsService.receiveGetUsersOrdersHistoryResponse()
    }

    suspend fun sendGetUsersDealsRequest(request: GetUsersDealsRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetUsersDealsRequest(request)
        }
    }

    fun receiveGetUsersDealsResponse(): Flowable<GetUsersDealsResponse> {
        return wsService.receiveGetUsersDealsResponse()
    }

    suspend fun sendGetOrderDealsRequest(request: GetOrderDealsRequest) {
        coroutineScope {
            waitForConnection()
            wsService.sendGetOrderDealsRequest(request)
        }
    }

    /**
     * Like every receive method, this returns wsService's Flowable at once, even while the state
     * is Disconnected.
     */
    fun receiveGetOrderDealsResponse(): Flowable<GetOrderDealsResponse> {
        return wsService.receiveGetOrderDealsResponse()
    }

}
