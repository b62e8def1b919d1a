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
import app.welvivo.GetGalvoVanRequest
import app.welvivo.GetGalvoVanResponse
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
import broker.history.GetSolleNoRequest
import broker.history.GetSolleNoResponse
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

/**
 * Send methods return Unit, so a reply can only be read from a flow. The flow declared after a
 * send usually carries its response type. Tying a reply to its request is left to the caller. The
 * app.rx extension helpers call a send only after waitForConnection returns.
 */
interface WsServiceApi {
    /**
     * Every send method carries this annotation and every flow method carries @Receive. Keep that
     * split when adding a request and response pair.
     */
    @com.tinder.scarlet.ws.Send
    fun sendLogout(message: LogoutRequest)

    @com.tinder.scarlet.ws.Receive
    fun logoutFlow(): d30.f_2<LogoutResponse>
    @com.tinder.scarlet.ws.Send
    fun sendPingPong(message: PingPongRequest)

    @com.tinder.scarlet.ws.Receive
    fun pingPongFlow(): d30.f_2<PingPongResponse>
    @com.tinder.scarlet.ws.Send
    fun sendAuthWithAccessToken(message: AuthWithAccessTokenRequest)

    @com.tinder.scarlet.ws.Receive
    fun authResponseFlow(): d30.f_2<AuthResponse>
    @com.tinder.scarlet.ws.Send
    fun sendSetFavoritePair(message: SetFavoritePairRequest)

    @com.tinder.scarlet.ws.Receive
    fun setFavoritePairFlow(): d30.f_2<SetFavoritePairResponse>
    @com.tinder.scarlet.ws.Send
    fun sendCreateStopOrder(message: CreateStopOrderRequest)

    @com.tinder.scarlet.ws.Receive
    fun createStopOrderFlow(): d30.f_2<CreateStopOrderResponse>
    @com.tinder.scarlet.ws.Send
    fun sendCreateTradeOrder(message: CreateTradeOrderRequest)

    @com.tinder.scarlet.ws.Receive
    fun createTradeOrderFlow(): d30.f_2<CreateTradeOrderResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetCurrencies(message: GetCurrenciesRequest)

    @com.tinder.scarlet.ws.Receive
    fun getCurrenciesFlow(): d30.f_2<GetCurrenciesResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetCurrencyPairsAndSubscribe(message: GetCurrencyPairsAndSubscribeRequest)

    @com.tinder.scarlet.ws.Receive
    fun getCurrencyPairsAndSubscribeFlow(): d30.f_2<GetCurrencyPairsAndSubscribeResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetTxHistory(message: GetTxHistoryRequest)

    @com.tinder.scarlet.ws.Receive
    fun getTxHistoryFlow(): d30.f_2<GetTxHistoryResponse>
    /**
     * Pairs with getWithdrawCommission2Flow. The caller turns that response into a
     * WithdrawCommission.
     */
    @com.tinder.scarlet.ws.Send
    fun sendGetWithdrawCommission2(message: GetWithdrawCommission2Request)

    @com.tinder.scarlet.ws.Receive
    fun getWithdrawCommission2Flow(): d30.f_2<GetWithdrawCommission2Response>
    @com.tinder.scarlet.ws.Send
    fun sendGetWalletCurrencies(message: GetWalletCurrenciesRequest)

    @com.tinder.scarlet.ws.Receive
    fun getWalletCurrenciesFlow(): d30.f_2<GetWalletCurrenciesResponse>
    @com.tinder.scarlet.ws.Send
    fun sendConvertKex2Rp(message: ConvertKex2RpRequest)

    @com.tinder.scarlet.ws.Receive
    fun convertKex2RpFlow(): d30.f_2<ConvertKex2RpResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetSolleNo(message: GetSolleNoRequest)

    @com.tinder.scarlet.ws.Receive
    fun getSolleNoFlow(): d30.f_2<GetSolleNoResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetAlertsTotal(message: GetAlertsTotalRequest)

    @com.tinder.scarlet.ws.Receive
    fun getAlertsTotalFlow(): d30.f_2<GetAlertsTotalResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetStakingCurrencies(message: GetStakingCurrenciesRequest)

    @com.tinder.scarlet.ws.Receive
    fun getStakingCurrenciesFlow(): d30.f_2<GetStakingCurrenciesResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetDepositAddress2(message: GetDepositAddress2Request)

    @com.tinder.scarlet.ws.Receive
    fun getDepositAddress2Flow(): d30.f_2<GetDepositAddress2Response>
    @com.tinder.scarlet.ws.Send
    fun sendSubscribeAccounting(message: SubscribeAccountingRequest)

    @com.tinder.scarlet.ws.Receive
    fun getSubscribeAccountingUpdatesFlow(): d30.f_2<GetSubscribeAccountingUpdatesResponse>
    @com.tinder.scarlet.ws.Send
    fun sendUnsubscribeCurrencyPairs(message: UnsubscribeCurrencyPairsRequest)

    @com.tinder.scarlet.ws.Receive
    fun unsubscribeCurrencyPairsFlow(): d30.f_2<UnsubscribeCurrencyPairsResponse>
    @com.tinder.scarlet.ws.Send
    fun sendFiatDepositUrl(message: FiatDepositUrlRequest)

    @com.tinder.scarlet.ws.Receive
    fun fiatDepositUrlFlow(): d30.f_2<FiatDepositUrlResponse>
    /**
     * Pairs with withdraw2Flow. The caller turns that response into a WithdrawOperation.
     */
    @com.tinder.scarlet.ws.Send
    fun sendWithdraw2(message: Withdraw2Request)

    @com.tinder.scarlet.ws.Receive
    fun withdraw2Flow(): d30.f_2<Withdraw2Response>
    @com.tinder.scarlet.ws.Send
    fun sendGetClientStakeDistributions(message: GetClientStakeDistributionsRequest)

    @com.tinder.scarlet.ws.Receive
    fun getClientStakeDistributionsFlow(): d30.f_2<GetClientStakeDistributionsResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetUsersOrdersHistory(message: GetUsersOrdersHistoryRequest)

    @com.tinder.scarlet.ws.Receive
    fun getUsersOrdersHistoryFlow(): d30.f_2<GetUsersOrdersHistoryResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetStakingBurnings(message: GetStakingBurningsRequest)

    @com.tinder.scarlet.ws.Receive
    fun getStakingBurningsFlow(): d30.f_2<GetStakingBurningsResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetFiatCurrencyLimits(message: GetFiatCurrencyLimitsRequest)

    @com.tinder.scarlet.ws.Receive
    fun getFiatCurrencyLimitsFlow(): d30.f_2<GetFiatCurrencyLimitsResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetFiatBuyRate(message: GetFiatBuyRateRequest)

    @com.tinder.scarlet.ws.Receive
    fun getFiatBuyRateFlow(): d30.f_2<GetFiatBuyRateResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetAssetsHistory(message: GetAssetsHistoryRequest)

    @com.tinder.scarlet.ws.Receive
    fun getAssetsHistoryFlow(): d30.f_2<GetAssetsHistoryResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetProfile(message: GetProfileRequest)

    @com.tinder.scarlet.ws.Receive
    fun getProfileFlow(): d30.f_2<GetProfileResponse>
    @com.tinder.scarlet.ws.Send
    fun sendFiatRates(message: FiatRatesRequest)

    @com.tinder.scarlet.ws.Receive
    fun fiatRatesFlow(): d30.f_2<FiatRatesResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetUsersOpenOrders(message: GetUsersOpenOrdersRequest)

    @com.tinder.scarlet.ws.Receive
    fun getUsersOpenOrdersFlow(): d30.f_2<GetUsersOpenOrdersResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetFiatCurrencies(message: GetFiatCurrenciesRequest)

    @com.tinder.scarlet.ws.Receive
    fun getFiatCurrenciesFlow(): d30.f_2<GetFiatCurrenciesResponse>
    /**
     * Two flows of the same EmptyResponse type follow. A reply reaching either of them is not
     * linked to this request by anything in this interface.
     */
    @com.tinder.scarlet.ws.Send
    fun sendDeleteAlerts(message: DeleteAlertsRequest)

    @com.tinder.scarlet.ws.Receive
    fun emptyResponseFlow(): d30.f_2<EmptyResponse>

    /**
     * Has the same element type as emptyResponseFlow, so the type alone cannot tell the two apart.
     */
    @com.tinder.scarlet.ws.Receive
    fun emptyResponse2Flow(): d30.f_2<EmptyResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetAlerts(message: GetAlertsRequest)

    @com.tinder.scarlet.ws.Receive
    fun getAlertsFlow(): d30.f_2<GetAlertsResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetClientTariff(message: GetClientTariffRequest)

    @com.tinder.scarlet.ws.Receive
    fun getClientTariffFlow(): d30.f_2<GetClientTariffResponse>
    @com.tinder.scarlet.ws.Send
    fun sendCancelOrder(message: CancelOrderRequest)

    @com.tinder.scarlet.ws.Receive
    fun cancelOrderFlow(): d30.f_2<CancelOrderResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetOrderBookAndSubscribe(message: GetOrderBookAndSubscribeRequest)

    @com.tinder.scarlet.ws.Receive
    fun getOrderBookAndSubscribeFlow(): d30.f_2<GetOrderBookAndSubscribeResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetBalance(message: GetBalanceRequest)

    @com.tinder.scarlet.ws.Receive
    fun getBalanceFlow(): d30.f_2<GetBalanceResponse>
    @com.tinder.scarlet.ws.Send
    fun sendUnsubscribeOrderBook(message: UnsubscribeOrderBookRequest)

    @com.tinder.scarlet.ws.Receive
    fun unsubscribeOrderBookFlow(): d30.f_2<UnsubscribeOrderBookResponse>
    /**
     * No response type named for action state is declared here. The flow declared after it carries
     * WelcomeBonusResponse.
     */
    @com.tinder.scarlet.ws.Send
    fun sendGetActionState(message: GetActionStateRequest)

    @com.tinder.scarlet.ws.Receive
    fun welcomeBonusFlow(): d30.f_2<WelcomeBonusResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetWithdrawLimits(message: GetWithdrawLimitsRequest)

    @com.tinder.scarlet.ws.Receive
    fun getWithdrawLimitsFlow(): d30.f_2<GetWithdrawLimitsResponse>
    @com.tinder.scarlet.ws.Send
    fun sendAlterProfile(message: AlterProfileRequest)

    @com.tinder.scarlet.ws.Receive
    fun alterProfileFlow(): d30.f_2<AlterProfileResponse>
    @com.tinder.scarlet.ws.Send
    fun sendUnsubscribeAccountingUpdates(message: UnsubscribeAccountingUpdatesRequest)

    @com.tinder.scarlet.ws.Receive
    fun unsubscribeAccountingUpdatesFlow(): d30.f_2<UnsubscribeAccountingUpdatesResponse>
    /**
     * No flow is declared after this send.
     */
    @com.tinder.scarlet.ws.Send
    fun sendAddAlert(message: AddAlertRequest)

    @com.tinder.scarlet.ws.Send
    fun sendGetGalvoVan(message: GetGalvoVanRequest)

    @com.tinder.scarlet.ws.Receive
    fun getGalvoVanFlow(): d30.f_2<GetGalvoVanResponse>
    @com.tinder.scarlet.ws.Send
    fun sendUnsubscribeHistory(message: UnsubscribeHistoryRequest)

    @com.tinder.scarlet.ws.Receive
    fun unsubscribeHistoryFlow(): d30.f_2<UnsubscribeHistoryResponse>
    @com.tinder.scarlet.ws.Send
    fun sendGetHistoryAndSubscribe(message: GetHistoryAndSubscribeRequest)

    @com.tinder.scarlet.ws.Receive
    fun getHistoryAndSubscribeFlow(): d30.f_2<GetHistoryAndSubscribeResponse>
    @com.tinder.scarlet.ws.Send
    fun sendSetUserAgent(message: SetUserAgentRequest)

    @com.tinder.scarlet.ws.Receive
    fun setUserAgentFlow(): d30.f_2<SetUserAgentResponse>
    /**
     * This is the only flow without a paired send. WsServiceWithObserver maps its events to
     * Connecting or Connected.
     */
    @com.tinder.scarlet.ws.Receive
    fun connectionEventsFlow(): d30.f_2<com.tinder.scarlet.WebSocket.Event>
}
