/*
 * Declares the typed WebSocket contract for the Scarlet library. Each @Send method hands one
 * request object to the connection, and each @Receive method exposes an RxJava Flowable of one
 * incoming message type. Scarlet builds the implementation from the interface at runtime, so the
 * parameter and element types alone decide what the configured message adapter writes and reads. A
 * send method returns nothing that ties it to its reply. A caller sends through one method,
 * listens on the receive stream for the answering type, and must do any request-to-reply matching
 * itself. observeWebSocketEvent reports the connection's own lifecycle, apart from the message
 * streams.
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
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import io.reactivex.Flowable

/**
 * Scarlet goes by each method's annotation and signature, not its name. Renaming a method leaves
 * the wire traffic unchanged, but changing a parameter type or a Flowable element type changes
 * which adapter conversion runs.
 */
interface WsService {

    /**
     * Unit return means the caller gets no sign of whether the frame was queued or delivered. Any
     * answer has to be read from receiveSetUserAgentResponse.
     */
    @Send
    fun sendSetUserAgentRequest(request: SetUserAgentRequest)

    /**
     * The reply is typed AuthResponse, not a name built from this request. Listeners for the
     * result of an access-token login subscribe to receiveAuthResponse.
     */
    @Send
    fun sendAuthWithAccessTokenRequest(request: AuthWithAccessTokenRequest)

    /**
     * The outcome arrives on receiveRefreshSessionResponse as a RefreshSessionResponse. Nothing
     * here refreshes on its own, so the caller decides when to send.
     */
    @Send
    fun sendRefreshSessionRequest(request: RefreshSessionRequest)

    @Send
    fun sendLogoutRequest(request: LogoutRequest)

    /**
     * This method holds no state or timing. A caller measuring round trips has to record the send
     * time itself and match it against the next item on receivePingPongResponse.
     */
    @Send
    fun sendPingPongRequest(request: PingPongRequest)

    /**
     * Subscribe and unsubscribe use distinct request types here. Their replies come on separate
     * streams, receiveGetSubscribeAccountingResponse and receiveUnsubscribeAccountingResponse.
     */
    @Send
    fun sendGetSubscribeAccountingRequest(request: GetSubscribeAccountingUpdatesRequest)

    @Send
    fun sendUnsubscribeAccountingRequest(request: UnsubscribeAccountingUpdatesRequest)

    /**
     * This follows the same pairing as the accounting updates. The pairs request goes out here,
     * and the unsubscribe request goes through sendUnsubscribeCurrencyPairsRequest with its own
     * reply type.
     */
    @Send
    fun sendGetCurrencyPairsAndSubscribeRequest(request: GetCurrencyPairsAndSubscribeRequest)

    @Send
    fun sendUnsubscribeCurrencyPairsRequest(request: UnsubscribeCurrencyPairsRequest)

    @Send
    fun sendGetHistoryAndSubscribeRequest(request: GetHistoryAndSubscribeRequest)

    @Send
    fun sendUnsubscribeHistoryRequest(request: UnsubscribeHistoryRequest)

    /**
     * GetCurrenciesRequest comes from a different package than its GetCurrenciesResponse. Both
     * still pass through the same adapter setup, so both must be types it can convert.
     */
    @Send
    fun sendGetCurrenciesRequest(request: GetCurrenciesRequest)

    @Send
    fun sendSetFavoritePairRequest(request: SetFavoritePairRequest)

    /**
     * The request type is imported from api.messages, while the reply type GetBalanceResponse
     * lives in the accounting lowlevel package.
     */
    @Send
    fun sendGetBalanceRequest(request: GetBalanceRequest)

    /**
     * The method name drops the Get prefix, but it still sends GetClientStakeDistributionsRequest.
     * The reply is read from receiveClientStakeDistributionsResponse.
     */
    @Send
    fun sendClientStakeDistributionsRequest(request: GetClientStakeDistributionsRequest)

    @Send
    fun sendGetClientTariffRequest(request: GetClientTariffRequest)

    @Send
    fun sendTopUpSpecialRequest(request: TopUpSpecialRequest)

    /**
     * The reply to this conversion request is emitted by receiveConvertKex2RpResponse as
     * ConvertKex2RpResponse.
     */
    @Send
    fun sendConvertKex2RpRequest(request: ConvertKex2RpRequest)

    /**
     * Each order action sends its own request type and has its own reply stream. A listener on
     * receiveCreateTradeOrderResponse sees nothing from alter, cancel or stop-order calls.
     */
    @Send
    fun sendCreateTradeOrderRequest(request: CreateTradeOrderRequest)

    @Send
    fun sendAlterTradeOrderRequest(request: AlterTradeOrderRequest)

    /**
     * This cancels through CancelOrderRequest. The plural CancelOrdersRequest below is a different
     * type with a different reply stream, so code handling cancel results must pick the stream
     * matching the call it made.
     */
    @Send
    fun sendCancelOrderRequest(request: CancelOrderRequest)

    @Send
    fun sendCancelOrdersRequest(request: CancelOrdersRequest)

    /**
     * Stop orders have their own create and alter types, separate from the trade-order ones. Their
     * replies arrive only on receiveCreateStopOrderResponse and receiveAlterStopOrderResponse.
     */
    @Send
    fun sendCreateStopOrderRequest(request: CreateStopOrderRequest)

    @Send
    fun sendAlterStopOrderRequest(request: AlterStopOrderRequest)

    @Send
    fun sendGetOrderRequest(request: GetOrderRequest)

    @Send
    fun sendGetOrdersRequest(request: GetOrdersRequest)

    @Send
    fun sendSubmitOrderAsMarketRequest(request: SubmitOrderAsMarketRequest)

    /**
     * The order book request has its matching unsubscribe in sendUnsubscribeOrderBookRequest. Each
     * reply is read from its own receive stream.
     */
    @Send
    fun sendGetOrderBookAndSubscribeRequest(request: GetOrderBookAndSubscribeRequest)

    @Send
    fun sendUnsubscribeOrderBookRequest(request: UnsubscribeOrderBookRequest)

    /**
     * GetProfileRequest is imported from app.profile5, while its reply type comes from the
     * accounting profile lowlevel package.
     */
    @Send
    fun sendGetProfileRequest(request: GetProfileRequest)

    @Send
    fun sendGetAssetsHistoryRequest(request: GetAssetsHistoryRequest)

    @Send
    fun sendGetPriceHistoryRequest(request: GetPriceHistoryRequest)

    /**
     * GetTxHistoryRequest is imported from api.socket.dto. Its reply, GetTxHistoryResponse, is
     * read from receiveGetTxHistoryResponse.
     */
    @Send
    fun sendGetTxHistoryRequest(request: GetTxHistoryRequest)

    @Send
    fun sendGetUsersDealsRequest(request: GetUsersDealsRequest)

    @Send
    fun sendGetUsersOrdersHistoryRequest(request: GetUsersOrdersHistoryRequest)

    @Send
    fun sendGetOrderDealsRequest(request: GetOrderDealsRequest)

    @Send
    fun sendActionStateRequest(request: GetActionStateRequest)

    /**
     * The deposit-address, commission, limits and withdraw requests are independent calls. Nothing
     * in this interface orders them, so any check of commission or limits before
     * sendWithdraw2Request is left to the caller.
     */
    @Send
    fun sendGetDepositAddress2Request(request: GetDepositAddress2Request)

    @Send
    fun sendGetWithdrawCommission2Request(request: GetWithdrawCommission2Request)

    @Send
    fun sendGetWithdrawLimitsRequest(request: GetWithdrawLimitsRequest)

    @Send
    fun sendWithdraw2Request(request: Withdraw2Request)

    @Send
    fun sendGetWalletCurrenciesRequest(request: GetWalletCurrenciesRequest)

    @Send
    fun sendGetUsersOpenOrdersRequest(request: GetUsersOpenOrdersRequest)

    @Send
    fun sendGetMiniBarsRequest(request: GetMiniBarsRequest)

    /**
     * The method sends GetStakingCurrenciesRequest despite its short name. Its reply is read
     * through receiveGetStakingRequest, which emits GetStakingCurrenciesResponse.
     */
    @Send
    fun sendStakingRequest(request: GetStakingCurrenciesRequest)

    /**
     * Each receive stream yields only the incoming frames that the adapter can convert into its
     * element type. A frame that fails to convert is left out of the stream rather than ending it
     * with an error.
     */
    @Receive
    fun receiveSetUserAgentResponse(): Flowable<SetUserAgentResponse>

    /**
     * This is the one reply stream for sendAuthWithAccessTokenRequest. Its element type does not
     * repeat the request's name.
     */
    @Receive
    fun receiveAuthResponse(): Flowable<AuthResponse>

    @Receive
    fun receiveRefreshSessionResponse(): Flowable<RefreshSessionResponse>

    @Receive
    fun receiveLogoutResponse(): Flowable<LogoutResponse>

    @Receive
    fun receivePingPongResponse(): Flowable<PingPongResponse>

    /**
     * Emits GetSubscribeAccountingUpdatesResponse items. The declaration sets no limit on how many
     * items one subscribe request may produce.
     */
    @Receive
    fun receiveGetSubscribeAccountingResponse(): Flowable<GetSubscribeAccountingUpdatesResponse>

    @Receive
    fun receiveUnsubscribeAccountingResponse(): Flowable<UnsubscribeAccountingUpdatesResponse>

    @Receive
    fun receiveGetCurrencyPairsAndSubscribeResponse(): Flowable<GetCurrencyPairsAndSubscribeResponse>

    @Receive
    fun receiveUnsubscribeCurrencyPairsResponse(): Flowable<UnsubscribeCurrencyPairsResponse>

    @Receive
    fun receiveGetHistoryAndSubscribeResponse(): Flowable<GetHistoryAndSubscribeResponse>

    @Receive
    fun receiveUnsubscribeHistoryResponse(): Flowable<UnsubscribeHistoryResponse>

    @Receive
    fun receiveGetCurrenciesResponse(): Flowable<GetCurrenciesResponse>

    @Receive
    fun receiveSetFavoritePairResponse(): Flowable<SetFavoritePairResponse>

    @Receive
    fun receiveGetBalanceResponse(): Flowable<GetBalanceResponse>

    /**
     * The element type keeps the Get prefix that the method name drops, matching
     * sendClientStakeDistributionsRequest.
     */
    @Receive
    fun receiveClientStakeDistributionsResponse(): Flowable<GetClientStakeDistributionsResponse>

    @Receive
    fun receiveGetClientTariffResponse(): Flowable<GetClientTariffResponse>

    @Receive
    fun receiveTopUpSpecialResponse(): Flowable<TopUpSpecialResponse>

    /**
     * Has no send counterpart in this interface. The stream emits whenever an incoming frame
     * converts to WelcomeBonusResponse, whatever the caller has sent.
     */
    @Receive
    fun receiveWelcomeBonusResponse(): Flowable<WelcomeBonusResponse>

    @Receive
    fun receiveConvertKex2RpResponse(): Flowable<ConvertKex2RpResponse>

    @Receive
    fun receiveCreateTradeOrderResponse(): Flowable<CreateTradeOrderResponse>

    @Receive
    fun receiveAlterTradeOrderResponse(): Flowable<AlterTradeOrderResponse>

    /**
     * Carries replies only for CancelOrderRequest. Replies to CancelOrdersRequest go to
     * receiveCancelOrdersResponse below.
     */
    @Receive
    fun receiveCancelOrderResponse(): Flowable<CancelOrderResponse>

    @Receive
    fun receiveCancelOrdersResponse(): Flowable<CancelOrdersResponse>

    @Receive
    fun receiveCreateStopOrderResponse(): Flowable<CreateStopOrderResponse>

    @Receive
    fun receiveAlterStopOrderResponse(): Flowable<AlterStopOrderResponse>

    @Receive
    fun receiveGetOrderResponse(): Flowable<GetOrderResponse>

    @Receive
    fun receiveGetOrdersResponse(): Flowable<GetOrdersResponse>

    @Receive
    fun receiveSubmitOrderAsMarketResponse(): Flowable<SubmitOrderAsMarketResponse>

    /**
     * Carries GetOrderBookAndSubscribeResponse items. Replies to sendUnsubscribeOrderBookRequest
     * come separately as UnsubscribeOrderBookResponse on the next stream.
     */
    @Receive
    fun receiveGetOrderBookAndSubscribeResponse(): Flowable<GetOrderBookAndSubscribeResponse>

    @Receive
    fun receiveUnsubscribeOrderBookResponse(): Flowable<UnsubscribeOrderBookResponse>

    @Receive
    fun receiveGetProfileResponse(): Flowable<GetProfileResponse>

    @Receive
    fun receiveGetAssetsHistoryResponse(): Flowable<GetAssetsHistoryResponse>

    @Receive
    fun receiveGetPriceHistoryResponse(): Flowable<GetPriceHistoryResponse>

    @Receive
    fun receiveGetTxHistoryResponse(): Flowable<GetTxHistoryResponse>

    @Receive
    fun receiveGetUsersDealsResponse(): Flowable<GetUsersDealsResponse>

    @Receive
    fun receiveGetUsersOrdersHistoryResponse(): Flowable<GetUsersOrdersHistoryResponse>

    @Receive
    fun receiveGetOrderDealsResponse(): Flowable<GetOrderDealsResponse>

    @Receive
    fun receiveGetDepositAddress2Response(): Flowable<GetDepositAddress2Response>

    @Receive
    fun receiveGetWithdrawCommission2Response(): Flowable<GetWithdrawCommission2Response>

    @Receive
    fun receiveGetWithdrawLimitsResponse(): Flowable<GetWithdrawLimitsResponse>

    /**
     * Carries results of sendWithdraw2Request only. Commission and limit replies, if requested,
     * arrive on their own streams just above.
     */
    @Receive
    fun receiveWithdraw2Response(): Flowable<Withdraw2Response>

    @Receive
    fun receiveGetWalletCurrenciesResponse(): Flowable<GetWalletCurrenciesResponse>

    @Receive
    fun receiveGetUsersOpenOrdersResponse(): Flowable<GetUsersOpenOrdersResponse>

    @Receive
    fun receiveGetMiniBarsResponse(): Flowable<GetMiniBarsResponse>

    /**
     * The fiat receive methods leave out the Response suffix in their names, but each emits the
     * matching response type. This one emits GetFiatRatesResponse for sendGetFiatRates.
     */
    @Receive
    fun receiveGetFiatRates(): Flowable<GetFiatRatesResponse>

    @Receive
    fun receiveGetFiatLimits(): Flowable<GetFiatLimitsResponse>

    /**
     * The method name is plural, but the element type is GetFiatBuyRateResponse. It answers
     * sendGetFiatBuyRates, which takes GetFiatBuyRateRequest.
     */
    @Receive
    fun receiveGetFiatBuyRates(): Flowable<GetFiatBuyRateResponse>

    @Receive
    fun receiveGetFiatCurrencies(): Flowable<GetFiatCurrenciesResponse>

    @Receive
    fun receiveGetFiatCurrencyLimits(): Flowable<GetFiatCurrencyLimitsResponse>

    @Receive
    fun receiveGetFiatDepositUrl(): Flowable<GetFiatDepositUrlResponse>

    /**
     * Despite the Request in its name, this stream emits GetStakingCurrenciesResponse. It is the
     * reply side of sendStakingRequest.
     */
    @Receive
    fun receiveGetStakingRequest(): Flowable<GetStakingCurrenciesResponse>

    /**
     * Emits Scarlet WebSocket.Event values such as connection opened, message received, closing,
     * closed and failed, not decoded messages. Watching it is the way to learn the connection
     * state, since send calls report nothing.
     */
    @Receive
    fun observeWebSocketEvent(): Flowable<WebSocket.Event>

    /**
     * The fiat send methods are declared after the receive methods. Position in the interface has
     * no effect on how Scarlet handles them, and each one pairs with the receiveGetFiat stream of
     * the same suffix.
     */
    @Send
    fun sendGetFiatRates(request: GetFiatRatesRequest)

    @Send
    fun sendGetFiatLimits(request: GetFiatLimitsRequest)

    @Send
    fun sendGetFiatBuyRates(request: GetFiatBuyRateRequest)

    /**
     * GetFiatCurrenciesRequest is imported from api.fiat. Its reply type,
     * GetFiatCurrenciesResponse, comes from the fiat lowlevel package and is read on
     * receiveGetFiatCurrencies.
     */
    @Send
    fun sendGetFiatCurrencies(request: GetFiatCurrenciesRequest)

    @Send
    fun sendGetFiatCurrencyLimits(request: GetFiatCurrencyLimitsRequest)

    /**
     * The reply to this request arrives as GetFiatDepositUrlResponse on receiveGetFiatDepositUrl,
     * the only stream here with that element type.
     */
    @Send
    fun sendGetFiatDepositUrl(request: GetFiatDepositUrlRequest)
}
