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
     * Every send method carries this annotation and every flow method carries n20.a_2. Keep that
     * split when adding a request and response pair.
     */
    @n20.b_2
    fun sendLogout(message: LogoutRequest)

    @n20.a_2
    fun logoutFlow(): d30.f_2<LogoutResponse>
    @n20.b_2
    fun sendPingPong(message: PingPongRequest)

    @n20.a_2
    fun pingPongFlow(): d30.f_2<PingPongResponse>
    @n20.b_2
    fun sendAuthWithAccessToken(message: AuthWithAccessTokenRequest)

    @n20.a_2
    fun authResponseFlow(): d30.f_2<AuthResponse>
    @n20.b_2
    fun sendSetFavoritePair(message: SetFavoritePairRequest)

    @n20.a_2
    fun setFavoritePairFlow(): d30.f_2<SetFavoritePairResponse>
    @n20.b_2
    fun sendCreateStopOrder(message: CreateStopOrderRequest)

    @n20.a_2
    fun createStopOrderFlow(): d30.f_2<CreateStopOrderResponse>
    @n20.b_2
    fun sendCreateTradeOrder(message: CreateTradeOrderRequest)

    @n20.a_2
    fun createTradeOrderFlow(): d30.f_2<CreateTradeOrderResponse>
    @n20.b_2
    fun sendGetCurrencies(message: GetCurrenciesRequest)

    @n20.a_2
    fun getCurrenciesFlow(): d30.f_2<GetCurrenciesResponse>
    @n20.b_2
    fun sendGetCurrencyPairsAndSubscribe(message: GetCurrencyPairsAndSubscribeRequest)

    @n20.a_2
    fun getCurrencyPairsAndSubscribeFlow(): d30.f_2<GetCurrencyPairsAndSubscribeResponse>
    @n20.b_2
    fun sendGetTxHistory(message: GetTxHistoryRequest)

    @n20.a_2
    fun getTxHistoryFlow(): d30.f_2<GetTxHistoryResponse>
    /**
     * Pairs with getWithdrawCommission2Flow. The caller turns that response into a
     * WithdrawCommission.
     */
    @n20.b_2
    fun sendGetWithdrawCommission2(message: GetWithdrawCommission2Request)

    @n20.a_2
    fun getWithdrawCommission2Flow(): d30.f_2<GetWithdrawCommission2Response>
    @n20.b_2
    fun sendGetWalletCurrencies(message: GetWalletCurrenciesRequest)

    @n20.a_2
    fun getWalletCurrenciesFlow(): d30.f_2<GetWalletCurrenciesResponse>
    @n20.b_2
    fun sendConvertKex2Rp(message: ConvertKex2RpRequest)

    @n20.a_2
    fun convertKex2RpFlow(): d30.f_2<ConvertKex2RpResponse>
    @n20.b_2
    fun sendGetSolleNo(message: GetSolleNoRequest)

    @n20.a_2
    fun getSolleNoFlow(): d30.f_2<GetSolleNoResponse>
    @n20.b_2
    fun sendGetAlertsTotal(message: GetAlertsTotalRequest)

    @n20.a_2
    fun getAlertsTotalFlow(): d30.f_2<GetAlertsTotalResponse>
    @n20.b_2
    fun sendGetStakingCurrencies(message: GetStakingCurrenciesRequest)

    @n20.a_2
    fun getStakingCurrenciesFlow(): d30.f_2<GetStakingCurrenciesResponse>
    @n20.b_2
    fun sendGetDepositAddress2(message: GetDepositAddress2Request)

    @n20.a_2
    fun getDepositAddress2Flow(): d30.f_2<GetDepositAddress2Response>
    @n20.b_2
    fun sendSubscribeAccounting(message: SubscribeAccountingRequest)

    @n20.a_2
    fun getSubscribeAccountingUpdatesFlow(): d30.f_2<GetSubscribeAccountingUpdatesResponse>
    @n20.b_2
    fun sendUnsubscribeCurrencyPairs(message: UnsubscribeCurrencyPairsRequest)

    @n20.a_2
    fun unsubscribeCurrencyPairsFlow(): d30.f_2<UnsubscribeCurrencyPairsResponse>
    @n20.b_2
    fun sendFiatDepositUrl(message: FiatDepositUrlRequest)

    @n20.a_2
    fun fiatDepositUrlFlow(): d30.f_2<FiatDepositUrlResponse>
    /**
     * Pairs with withdraw2Flow. The caller turns that response into a WithdrawOperation.
     */
    @n20.b_2
    fun sendWithdraw2(message: Withdraw2Request)

    @n20.a_2
    fun withdraw2Flow(): d30.f_2<Withdraw2Response>
    @n20.b_2
    fun sendGetClientStakeDistributions(message: GetClientStakeDistributionsRequest)

    @n20.a_2
    fun getClientStakeDistributionsFlow(): d30.f_2<GetClientStakeDistributionsResponse>
    @n20.b_2
    fun sendGetUsersOrdersHistory(message: GetUsersOrdersHistoryRequest)

    @n20.a_2
    fun getUsersOrdersHistoryFlow(): d30.f_2<GetUsersOrdersHistoryResponse>
    @n20.b_2
    fun sendGetStakingBurnings(message: GetStakingBurningsRequest)

    @n20.a_2
    fun getStakingBurningsFlow(): d30.f_2<GetStakingBurningsResponse>
    @n20.b_2
    fun sendGetFiatCurrencyLimits(message: GetFiatCurrencyLimitsRequest)

    @n20.a_2
    fun getFiatCurrencyLimitsFlow(): d30.f_2<GetFiatCurrencyLimitsResponse>
    @n20.b_2
    fun sendGetFiatBuyRate(message: GetFiatBuyRateRequest)

    @n20.a_2
    fun getFiatBuyRateFlow(): d30.f_2<GetFiatBuyRateResponse>
    @n20.b_2
    fun sendGetAssetsHistory(message: GetAssetsHistoryRequest)

    @n20.a_2
    fun getAssetsHistoryFlow(): d30.f_2<GetAssetsHistoryResponse>
    @n20.b_2
    fun sendGetProfile(message: GetProfileRequest)

    @n20.a_2
    fun getProfileFlow(): d30.f_2<GetProfileResponse>
    @n20.b_2
    fun sendFiatRates(message: FiatRatesRequest)

    @n20.a_2
    fun fiatRatesFlow(): d30.f_2<FiatRatesResponse>
    @n20.b_2
    fun sendGetUsersOpenOrders(message: GetUsersOpenOrdersRequest)

    @n20.a_2
    fun getUsersOpenOrdersFlow(): d30.f_2<GetUsersOpenOrdersResponse>
    @n20.b_2
    fun sendGetFiatCurrencies(message: GetFiatCurrenciesRequest)

    @n20.a_2
    fun getFiatCurrenciesFlow(): d30.f_2<GetFiatCurrenciesResponse>
    /**
     * Two flows of the same EmptyResponse type follow. A reply reaching either of them is not
     * linked to this request by anything in this interface.
     */
    @n20.b_2
    fun sendDeleteAlerts(message: DeleteAlertsRequest)

    @n20.a_2
    fun emptyResponseFlow(): d30.f_2<EmptyResponse>

    /**
     * Has the same element type as emptyResponseFlow, so the type alone cannot tell the two apart.
     */
    @n20.a_2
    fun emptyResponse2Flow(): d30.f_2<EmptyResponse>
    @n20.b_2
    fun sendGetAlerts(message: GetAlertsRequest)

    @n20.a_2
    fun getAlertsFlow(): d30.f_2<GetAlertsResponse>
    @n20.b_2
    fun sendGetClientTariff(message: GetClientTariffRequest)

    @n20.a_2
    fun getClientTariffFlow(): d30.f_2<GetClientTariffResponse>
    @n20.b_2
    fun sendCancelOrder(message: CancelOrderRequest)

    @n20.a_2
    fun cancelOrderFlow(): d30.f_2<CancelOrderResponse>
    @n20.b_2
    fun sendGetOrderBookAndSubscribe(message: GetOrderBookAndSubscribeRequest)

    @n20.a_2
    fun getOrderBookAndSubscribeFlow(): d30.f_2<GetOrderBookAndSubscribeResponse>
    @n20.b_2
    fun sendGetBalance(message: GetBalanceRequest)

    @n20.a_2
    fun getBalanceFlow(): d30.f_2<GetBalanceResponse>
    @n20.b_2
    fun sendUnsubscribeOrderBook(message: UnsubscribeOrderBookRequest)

    @n20.a_2
    fun unsubscribeOrderBookFlow(): d30.f_2<UnsubscribeOrderBookResponse>
    /**
     * No response type named for action state is declared here. The flow declared after it carries
     * WelcomeBonusResponse.
     */
    @n20.b_2
    fun sendGetActionState(message: GetActionStateRequest)

    @n20.a_2
    fun welcomeBonusFlow(): d30.f_2<WelcomeBonusResponse>
    @n20.b_2
    fun sendGetWithdrawLimits(message: GetWithdrawLimitsRequest)

    @n20.a_2
    fun getWithdrawLimitsFlow(): d30.f_2<GetWithdrawLimitsResponse>
    @n20.b_2
    fun sendAlterProfile(message: AlterProfileRequest)

    @n20.a_2
    fun alterProfileFlow(): d30.f_2<AlterProfileResponse>
    @n20.b_2
    fun sendUnsubscribeAccountingUpdates(message: UnsubscribeAccountingUpdatesRequest)

    @n20.a_2
    fun unsubscribeAccountingUpdatesFlow(): d30.f_2<UnsubscribeAccountingUpdatesResponse>
    /**
     * No flow is declared after this send.
     */
    @n20.b_2
    fun sendAddAlert(message: AddAlertRequest)

    @n20.b_2
    fun sendGetGalvoVan(message: GetGalvoVanRequest)

    @n20.a_2
    fun getGalvoVanFlow(): d30.f_2<GetGalvoVanResponse>
    @n20.b_2
    fun sendUnsubscribeHistory(message: UnsubscribeHistoryRequest)

    @n20.a_2
    fun unsubscribeHistoryFlow(): d30.f_2<UnsubscribeHistoryResponse>
    @n20.b_2
    fun sendGetHistoryAndSubscribe(message: GetHistoryAndSubscribeRequest)

    @n20.a_2
    fun getHistoryAndSubscribeFlow(): d30.f_2<GetHistoryAndSubscribeResponse>
    @n20.b_2
    fun sendSetUserAgent(message: SetUserAgentRequest)

    @n20.a_2
    fun setUserAgentFlow(): d30.f_2<SetUserAgentResponse>
    /**
     * This is the only flow without a paired send. WsServiceWithObserver maps its events to
     * Connecting or Connected.
     */
    @n20.a_2
    fun connectionEventsFlow(): d30.f_2<com.tinder.scarlet.WebSocket.Event>
}
