/*
 * Declares the WebSocket contract as a Scarlet service interface. Each outgoing request type has
 * an @Send method that serializes it onto the socket, and most have a matching @Receive method
 * that returns an RxJava Flowable of the reply type. A send returns nothing that links it to its
 * reply, so a caller sends and then reads the reply from the flow. WsServiceWithObserver holds an
 * implementation, and the send extensions in this package call its waitForConnection before
 * writing. Subscriptions for order book, history, currency pairs and accounting each have an
 * unsubscribe counterpart.
 */
package app.rx

import accounting.updates.GetSubscribeAccountingUpdatesResponse
import accounting.updates.SubscribeAccountingRequest
import accounting.updates.UnsubscribeAccountingUpdatesRequest
import accounting.updates.UnsubscribeAccountingUpdatesResponse
import api.assets.GetAssetsHistoryRequest
import api.assets.GetAssetsHistoryResponse
import api.fiat.FiatDepositUrlRequest
import api.fiat.FiatDepositUrlResponse
import api.fiat.FiatRatesRequest
import api.fiat.FiatRatesResponse
import api.fiat.GetFiatBuyRateRequest
import api.fiat.GetFiatBuyRateResponse
import api.fiat.GetFiatCurrenciesRequest
import api.fiat.GetFiatCurrenciesResponse
import api.fiat.GetFiatCurrencyLimitsRequest
import api.fiat.GetFiatCurrencyLimitsResponse
import api.messages.AlterProfileRequest
import api.messages.AlterProfileResponse
import api.messages.CancelOrderRequest
import api.messages.CancelOrderResponse
import api.messages.ConvertKex2RpRequest
import api.messages.ConvertKex2RpResponse
import api.messages.CreateStopOrderRequest
import api.messages.CreateStopOrderResponse
import api.messages.CreateTradeOrderRequest
import api.messages.CreateTradeOrderResponse
import api.messages.GetActionStateRequest
import api.messages.GetBalanceRequest
import api.messages.GetBalanceResponse
import api.messages.GetClientTariffRequest
import api.messages.GetClientTariffResponse
import api.messages.GetCurrenciesRequest
import api.messages.GetCurrenciesResponse
import api.messages.SetFavoritePairRequest
import api.messages.SetFavoritePairResponse
import api.messages.WelcomeBonusResponse
import api.orders.GetUsersOpenOrdersRequest
import api.orders.GetUsersOpenOrdersResponse
import api.orders.GetUsersOrdersHistoryRequest
import api.orders.GetUsersOrdersHistoryResponse
import api.socket.dto.GetDepositAddress2Request
import api.socket.dto.GetDepositAddress2Response
import api.socket.dto.GetTxHistoryRequest
import api.socket.dto.GetTxHistoryResponse
import api.socket.dto.GetWalletCurrenciesRequest
import api.socket.dto.GetWalletCurrenciesResponse
import api.socket.dto.GetWithdrawCommission2Request
import api.socket.dto.GetWithdrawCommission2Response
import api.socket.dto.GetWithdrawLimitsRequest
import api.socket.dto.GetWithdrawLimitsResponse
import api.socket.dto.Withdraw2Request
import api.socket.dto.Withdraw2Response
import mp.GetClientStakeDistributionsRequest
import mp.GetClientStakeDistributionsResponse
import mp.GetStakingBurningsRequest
import mp.GetStakingBurningsResponse
import mp.GetStakingCurrenciesRequest
import mp.GetStakingCurrenciesResponse
import app.alerts.model.AddAlertRequest
import app.alerts.model.DeleteAlertsRequest
import app.alerts.model.EmptyResponse
import app.alerts.model.GetAlertsRequest
import app.alerts.model.GetAlertsResponse
import app.alerts.model.GetAlertsTotalRequest
import app.alerts.model.GetAlertsTotalResponse
import app.welvivo.GetMiniBarsRequest
import app.welvivo.GetMiniBarsResponse
import app.profile5.GetProfileRequest
import app.profile5.GetProfileResponse
import app.session2.AuthResponse
import app.session2.AuthWithAccessTokenRequest
import app.session2.LogoutRequest
import app.session2.LogoutResponse
import app.session2.PingPongRequest
import app.session2.PingPongResponse
import app.session2.SetUserAgentRequest
import app.session2.SetUserAgentResponse
import broker.history.GetPriceHistoryRequest
import broker.history.GetPriceHistoryResponse
import currency.pairs.GetCurrencyPairsAndSubscribeRequest
import currency.pairs.GetCurrencyPairsAndSubscribeResponse
import currency.pairs.UnsubscribeCurrencyPairsRequest
import currency.pairs.UnsubscribeCurrencyPairsResponse
import history.GetHistoryAndSubscribeRequest
import history.GetHistoryAndSubscribeResponse
import history.UnsubscribeHistoryRequest
import history.UnsubscribeHistoryResponse
import orderbook.GetOrderBookAndSubscribeRequest
import orderbook.GetOrderBookAndSubscribeResponse
import orderbook.UnsubscribeOrderBookRequest
import orderbook.UnsubscribeOrderBookResponse
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import io.reactivex.Flowable

/**
 * Scarlet generates the implementation from these annotations, so method names never reach the
 * wire: the parameter type decides what gets serialized, and a flow's element type decides which
 * incoming messages it yields.
 */
interface WsServiceApi {
    /**
     * Every send method carries this annotation and every flow method carries @Receive. Keep that
     * split when adding a request and response pair.
     */
    @Send
    fun sendLogout(message: LogoutRequest)

    /**
     * Receive flows are not tied to a particular send call; each one streams every incoming
     * message that decodes as its type, whichever request caused it.
     */
    @Receive
    fun logoutFlow(): Flowable<LogoutResponse>
    /**
     * Ping-pong has its own request and reply types; like every send here it returns nothing, so
     * the call gives no sign whether the message went out.
     */
    @Send
    fun sendPingPong(message: PingPongRequest)

    @Receive
    fun pingPongFlow(): Flowable<PingPongResponse>
    @Send
    fun sendAuthWithAccessToken(message: AuthWithAccessTokenRequest)

    /**
     * Authentication replies arrive here as AuthResponse; the flow name drops the WithAccessToken
     * part of the request name, so pair these by type.
     */
    @Receive
    fun authResponseFlow(): Flowable<AuthResponse>
    @Send
    fun sendSetFavoritePair(message: SetFavoritePairRequest)

    @Receive
    fun setFavoritePairFlow(): Flowable<SetFavoritePairResponse>
    /**
     * Stop orders and trade orders use separate request and reply types, so code placing both must
     * watch createStopOrderFlow and createTradeOrderFlow separately.
     */
    @Send
    fun sendCreateStopOrder(message: CreateStopOrderRequest)

    @Receive
    fun createStopOrderFlow(): Flowable<CreateStopOrderResponse>
    @Send
    fun sendCreateTradeOrder(message: CreateTradeOrderRequest)

    @Receive
    fun createTradeOrderFlow(): Flowable<CreateTradeOrderResponse>
    @Send
    fun sendGetCurrencies(message: GetCurrenciesRequest)

    @Receive
    fun getCurrenciesFlow(): Flowable<GetCurrenciesResponse>
    /**
     * Currency-pair subscription; sendUnsubscribeCurrencyPairs ends it and has its own
     * acknowledgement type, UnsubscribeCurrencyPairsResponse.
     */
    @Send
    fun sendGetCurrencyPairsAndSubscribe(message: GetCurrencyPairsAndSubscribeRequest)

    @Receive
    fun getCurrencyPairsAndSubscribeFlow(): Flowable<GetCurrencyPairsAndSubscribeResponse>
    @Send
    fun sendGetTxHistory(message: GetTxHistoryRequest)

    @Receive
    fun getTxHistoryFlow(): Flowable<GetTxHistoryResponse>
    @Send
    fun sendGetWithdrawCommission2(message: GetWithdrawCommission2Request)

    @Receive
    fun getWithdrawCommission2Flow(): Flowable<GetWithdrawCommission2Response>
    @Send
    fun sendGetWalletCurrencies(message: GetWalletCurrenciesRequest)

    @Receive
    fun getWalletCurrenciesFlow(): Flowable<GetWalletCurrenciesResponse>
    @Send
    fun sendConvertKex2Rp(message: ConvertKex2RpRequest)

    @Receive
    fun convertKex2RpFlow(): Flowable<ConvertKex2RpResponse>
    @Send
    fun sendGetPriceHistory(message: GetPriceHistoryRequest)

    @Receive
    fun getPriceHistoryFlow(): Flowable<GetPriceHistoryResponse>
    /**
     * Alert traffic is spread across sendGetAlertsTotal, sendGetAlerts, sendDeleteAlerts and
     * sendAddAlert, each taking a model from app.alerts.model.
     */
    @Send
    fun sendGetAlertsTotal(message: GetAlertsTotalRequest)

    @Receive
    fun getAlertsTotalFlow(): Flowable<GetAlertsTotalResponse>
    @Send
    fun sendGetStakingCurrencies(message: GetStakingCurrenciesRequest)

    @Receive
    fun getStakingCurrenciesFlow(): Flowable<GetStakingCurrenciesResponse>
    @Send
    fun sendGetDepositAddress2(message: GetDepositAddress2Request)

    @Receive
    fun getDepositAddress2Flow(): Flowable<GetDepositAddress2Response>
    /**
     * The accounting subscription sends SubscribeAccountingRequest, but its replies arrive typed
     * as GetSubscribeAccountingUpdatesResponse; sendUnsubscribeAccountingUpdates is the matching
     * teardown and has its own reply type.
     */
    @Send
    fun sendSubscribeAccounting(message: SubscribeAccountingRequest)

    @Receive
    fun getSubscribeAccountingUpdatesFlow(): Flowable<GetSubscribeAccountingUpdatesResponse>
    @Send
    fun sendUnsubscribeCurrencyPairs(message: UnsubscribeCurrencyPairsRequest)

    @Receive
    fun unsubscribeCurrencyPairsFlow(): Flowable<UnsubscribeCurrencyPairsResponse>
    @Send
    fun sendFiatDepositUrl(message: FiatDepositUrlRequest)

    @Receive
    fun fiatDepositUrlFlow(): Flowable<FiatDepositUrlResponse>
    /**
     * Withdraw2Response arrives only on withdraw2Flow; the commission and limits lookups are
     * separate sends with separate flows.
     */
    @Send
    fun sendWithdraw2(message: Withdraw2Request)

    @Receive
    fun withdraw2Flow(): Flowable<Withdraw2Response>
    @Send
    fun sendGetClientStakeDistributions(message: GetClientStakeDistributionsRequest)

    @Receive
    fun getClientStakeDistributionsFlow(): Flowable<GetClientStakeDistributionsResponse>
    @Send
    fun sendGetUsersOrdersHistory(message: GetUsersOrdersHistoryRequest)

    @Receive
    fun getUsersOrdersHistoryFlow(): Flowable<GetUsersOrdersHistoryResponse>
    @Send
    fun sendGetStakingBurnings(message: GetStakingBurningsRequest)

    @Receive
    fun getStakingBurningsFlow(): Flowable<GetStakingBurningsResponse>
    @Send
    fun sendGetFiatCurrencyLimits(message: GetFiatCurrencyLimitsRequest)

    @Receive
    fun getFiatCurrencyLimitsFlow(): Flowable<GetFiatCurrencyLimitsResponse>
    @Send
    fun sendGetFiatBuyRate(message: GetFiatBuyRateRequest)

    @Receive
    fun getFiatBuyRateFlow(): Flowable<GetFiatBuyRateResponse>
    @Send
    fun sendGetAssetsHistory(message: GetAssetsHistoryRequest)

    @Receive
    fun getAssetsHistoryFlow(): Flowable<GetAssetsHistoryResponse>
    @Send
    fun sendGetProfile(message: GetProfileRequest)

    @Receive
    fun getProfileFlow(): Flowable<GetProfileResponse>
    /**
     * sendGetFiatRates in this package waits for the connection and then calls this; the reply
     * still has to be read from fiatRatesFlow.
     */
    @Send
    fun sendFiatRates(message: FiatRatesRequest)

    @Receive
    fun fiatRatesFlow(): Flowable<FiatRatesResponse>
    @Send
    fun sendGetUsersOpenOrders(message: GetUsersOpenOrdersRequest)

    @Receive
    fun getUsersOpenOrdersFlow(): Flowable<GetUsersOpenOrdersResponse>
    @Send
    fun sendGetFiatCurrencies(message: GetFiatCurrenciesRequest)

    @Receive
    fun getFiatCurrenciesFlow(): Flowable<GetFiatCurrenciesResponse>
    /**
     * Deleting alerts is followed by two receive flows rather than one named after the request.
     */
    @Send
    fun sendDeleteAlerts(message: DeleteAlertsRequest)

    /**
     * emptyResponseFlow and emptyResponse2Flow share the EmptyResponse element type, so both yield
     * the same messages, and the type alone does not show which request an empty reply answers.
     */
    @Receive
    fun emptyResponseFlow(): Flowable<EmptyResponse>

    @Receive
    fun emptyResponse2Flow(): Flowable<EmptyResponse>
    @Send
    fun sendGetAlerts(message: GetAlertsRequest)

    @Receive
    fun getAlertsFlow(): Flowable<GetAlertsResponse>
    @Send
    fun sendGetClientTariff(message: GetClientTariffRequest)

    @Receive
    fun getClientTariffFlow(): Flowable<GetClientTariffResponse>
    @Send
    fun sendCancelOrder(message: CancelOrderRequest)

    @Receive
    fun cancelOrderFlow(): Flowable<CancelOrderResponse>
    /**
     * sendGetOrderBookAndSubscribeRequest waits for the connection before calling this;
     * sendUnsubscribeOrderBook is the counterpart, answered on unsubscribeOrderBookFlow.
     */
    @Send
    fun sendGetOrderBookAndSubscribe(message: GetOrderBookAndSubscribeRequest)

    @Receive
    fun getOrderBookAndSubscribeFlow(): Flowable<GetOrderBookAndSubscribeResponse>
    @Send
    fun sendGetBalance(message: GetBalanceRequest)

    @Receive
    fun getBalanceFlow(): Flowable<GetBalanceResponse>
    @Send
    fun sendUnsubscribeOrderBook(message: UnsubscribeOrderBookRequest)

    @Receive
    fun unsubscribeOrderBookFlow(): Flowable<UnsubscribeOrderBookResponse>
    /**
     * No flow here is typed after GetActionState; the receive declared beside it,
     * welcomeBonusFlow, reads WelcomeBonusResponse. sendActionStateRequest in this package waits
     * for the connection and then calls this send.
     */
    @Send
    fun sendGetActionState(message: GetActionStateRequest)

    @Receive
    fun welcomeBonusFlow(): Flowable<WelcomeBonusResponse>
    @Send
    fun sendGetWithdrawLimits(message: GetWithdrawLimitsRequest)

    @Receive
    fun getWithdrawLimitsFlow(): Flowable<GetWithdrawLimitsResponse>
    @Send
    fun sendAlterProfile(message: AlterProfileRequest)

    @Receive
    fun alterProfileFlow(): Flowable<AlterProfileResponse>
    @Send
    fun sendUnsubscribeAccountingUpdates(message: UnsubscribeAccountingUpdatesRequest)

    @Receive
    fun unsubscribeAccountingUpdatesFlow(): Flowable<UnsubscribeAccountingUpdatesResponse>
    /**
     * sendAddAlert has no reply flow of its own; the alert replies typed here are
     * GetAlertsResponse, GetAlertsTotalResponse and EmptyResponse.
     */
    @Send
    fun sendAddAlert(message: AddAlertRequest)

    /**
     * Mini-bars are a plain request and reply pair with no subscribe or unsubscribe counterpart.
     */
    @Send
    fun sendGetMiniBars(message: GetMiniBarsRequest)

    @Receive
    fun getMiniBarsFlow(): Flowable<GetMiniBarsResponse>
    /**
     * This unsubscribe ends what sendGetHistoryAndSubscribe starts, and each side has its own
     * reply flow.
     */
    @Send
    fun sendUnsubscribeHistory(message: UnsubscribeHistoryRequest)

    @Receive
    fun unsubscribeHistoryFlow(): Flowable<UnsubscribeHistoryResponse>
    /**
     * sendGetHistoryAndSubscribeRequest waits for the connection before calling this send.
     */
    @Send
    fun sendGetHistoryAndSubscribe(message: GetHistoryAndSubscribeRequest)

    @Receive
    fun getHistoryAndSubscribeFlow(): Flowable<GetHistoryAndSubscribeResponse>
    @Send
    fun sendSetUserAgent(message: SetUserAgentRequest)

    @Receive
    fun setUserAgentFlow(): Flowable<SetUserAgentResponse>
    /**
     * This flow carries Scarlet's socket lifecycle events rather than server messages;
     * WsServiceWithObserver turns opened and message-received events into Connected, and closing,
     * closed or failed events into Connecting.
     */
    @Receive
    fun connectionEventsFlow(): Flowable<com.tinder.scarlet.WebSocket.Event>
}
