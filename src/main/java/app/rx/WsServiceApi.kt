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
    @Send
    fun sendLogout(message: LogoutRequest)

    @Receive
    fun logoutFlow(): d30.f_2<LogoutResponse>
    @Send
    fun sendPingPong(message: PingPongRequest)

    @Receive
    fun pingPongFlow(): d30.f_2<PingPongResponse>
    @Send
    fun sendAuthWithAccessToken(message: AuthWithAccessTokenRequest)

    @Receive
    fun authResponseFlow(): d30.f_2<AuthResponse>
    @Send
    fun sendSetFavoritePair(message: SetFavoritePairRequest)

    @Receive
    fun setFavoritePairFlow(): d30.f_2<SetFavoritePairResponse>
    @Send
    fun sendCreateStopOrder(message: CreateStopOrderRequest)

    @Receive
    fun createStopOrderFlow(): d30.f_2<CreateStopOrderResponse>
    @Send
    fun sendCreateTradeOrder(message: CreateTradeOrderRequest)

    @Receive
    fun createTradeOrderFlow(): d30.f_2<CreateTradeOrderResponse>
    @Send
    fun sendGetCurrencies(message: GetCurrenciesRequest)

    @Receive
    fun getCurrenciesFlow(): d30.f_2<GetCurrenciesResponse>
    @Send
    fun sendGetCurrencyPairsAndSubscribe(message: GetCurrencyPairsAndSubscribeRequest)

    @Receive
    fun getCurrencyPairsAndSubscribeFlow(): d30.f_2<GetCurrencyPairsAndSubscribeResponse>
    @Send
    fun sendGetTxHistory(message: GetTxHistoryRequest)

    @Receive
    fun getTxHistoryFlow(): d30.f_2<GetTxHistoryResponse>
    /**
     * Pairs with getWithdrawCommission2Flow. The caller turns that response into a
     * WithdrawCommission.
     */
    @Send
    fun sendGetWithdrawCommission2(message: GetWithdrawCommission2Request)

    @Receive
    fun getWithdrawCommission2Flow(): d30.f_2<GetWithdrawCommission2Response>
    @Send
    fun sendGetWalletCurrencies(message: GetWalletCurrenciesRequest)

    @Receive
    fun getWalletCurrenciesFlow(): d30.f_2<GetWalletCurrenciesResponse>
    @Send
    fun sendConvertKex2Rp(message: ConvertKex2RpRequest)

    @Receive
    fun convertKex2RpFlow(): d30.f_2<ConvertKex2RpResponse>
    @Send
    fun sendGetPriceHistory(message: GetPriceHistoryRequest)

    @Receive
    fun getPriceHistoryFlow(): d30.f_2<GetPriceHistoryResponse>
    @Send
    fun sendGetAlertsTotal(message: GetAlertsTotalRequest)

    @Receive
    fun getAlertsTotalFlow(): d30.f_2<GetAlertsTotalResponse>
    @Send
    fun sendGetStakingCurrencies(message: GetStakingCurrenciesRequest)

    @Receive
    fun getStakingCurrenciesFlow(): d30.f_2<GetStakingCurrenciesResponse>
    @Send
    fun sendGetDepositAddress2(message: GetDepositAddress2Request)

    @Receive
    fun getDepositAddress2Flow(): d30.f_2<GetDepositAddress2Response>
    @Send
    fun sendSubscribeAccounting(message: SubscribeAccountingRequest)

    @Receive
    fun getSubscribeAccountingUpdatesFlow(): d30.f_2<GetSubscribeAccountingUpdatesResponse>
    @Send
    fun sendUnsubscribeCurrencyPairs(message: UnsubscribeCurrencyPairsRequest)

    @Receive
    fun unsubscribeCurrencyPairsFlow(): d30.f_2<UnsubscribeCurrencyPairsResponse>
    @Send
    fun sendFiatDepositUrl(message: FiatDepositUrlRequest)

    @Receive
    fun fiatDepositUrlFlow(): d30.f_2<FiatDepositUrlResponse>
    /**
     * Pairs with withdraw2Flow. The caller turns that response into a WithdrawOperation.
     */
    @Send
    fun sendWithdraw2(message: Withdraw2Request)

    @Receive
    fun withdraw2Flow(): d30.f_2<Withdraw2Response>
    @Send
    fun sendGetClientStakeDistributions(message: GetClientStakeDistributionsRequest)

    @Receive
    fun getClientStakeDistributionsFlow(): d30.f_2<GetClientStakeDistributionsResponse>
    @Send
    fun sendGetUsersOrdersHistory(message: GetUsersOrdersHistoryRequest)

    @Receive
    fun getUsersOrdersHistoryFlow(): d30.f_2<GetUsersOrdersHistoryResponse>
    @Send
    fun sendGetStakingBurnings(message: GetStakingBurningsRequest)

    @Receive
    fun getStakingBurningsFlow(): d30.f_2<GetStakingBurningsResponse>
    @Send
    fun sendGetFiatCurrencyLimits(message: GetFiatCurrencyLimitsRequest)

    @Receive
    fun getFiatCurrencyLimitsFlow(): d30.f_2<GetFiatCurrencyLimitsResponse>
    @Send
    fun sendGetFiatBuyRate(message: GetFiatBuyRateRequest)

    @Receive
    fun getFiatBuyRateFlow(): d30.f_2<GetFiatBuyRateResponse>
    @Send
    fun sendGetAssetsHistory(message: GetAssetsHistoryRequest)

    @Receive
    fun getAssetsHistoryFlow(): d30.f_2<GetAssetsHistoryResponse>
    @Send
    fun sendGetProfile(message: GetProfileRequest)

    @Receive
    fun getProfileFlow(): d30.f_2<GetProfileResponse>
    @Send
    fun sendFiatRates(message: FiatRatesRequest)

    @Receive
    fun fiatRatesFlow(): d30.f_2<FiatRatesResponse>
    @Send
    fun sendGetUsersOpenOrders(message: GetUsersOpenOrdersRequest)

    @Receive
    fun getUsersOpenOrdersFlow(): d30.f_2<GetUsersOpenOrdersResponse>
    @Send
    fun sendGetFiatCurrencies(message: GetFiatCurrenciesRequest)

    @Receive
    fun getFiatCurrenciesFlow(): d30.f_2<GetFiatCurrenciesResponse>
    /**
     * Two flows of the same EmptyResponse type follow. A reply reaching either of them is not
     * linked to this request by anything in this interface.
     */
    @Send
    fun sendDeleteAlerts(message: DeleteAlertsRequest)

    @Receive
    fun emptyResponseFlow(): d30.f_2<EmptyResponse>

    /**
     * Has the same element type as emptyResponseFlow, so the type alone cannot tell the two apart.
     */
    @Receive
    fun emptyResponse2Flow(): d30.f_2<EmptyResponse>
    @Send
    fun sendGetAlerts(message: GetAlertsRequest)

    @Receive
    fun getAlertsFlow(): d30.f_2<GetAlertsResponse>
    @Send
    fun sendGetClientTariff(message: GetClientTariffRequest)

    @Receive
    fun getClientTariffFlow(): d30.f_2<GetClientTariffResponse>
    @Send
    fun sendCancelOrder(message: CancelOrderRequest)

    @Receive
    fun cancelOrderFlow(): d30.f_2<CancelOrderResponse>
    @Send
    fun sendGetOrderBookAndSubscribe(message: GetOrderBookAndSubscribeRequest)

    @Receive
    fun getOrderBookAndSubscribeFlow(): d30.f_2<GetOrderBookAndSubscribeResponse>
    @Send
    fun sendGetBalance(message: GetBalanceRequest)

    @Receive
    fun getBalanceFlow(): d30.f_2<GetBalanceResponse>
    @Send
    fun sendUnsubscribeOrderBook(message: UnsubscribeOrderBookRequest)

    @Receive
    fun unsubscribeOrderBookFlow(): d30.f_2<UnsubscribeOrderBookResponse>
    /**
     * No response type named for action state is declared here. The flow declared after it carries
     * WelcomeBonusResponse.
     */
    @Send
    fun sendGetActionState(message: GetActionStateRequest)

    @Receive
    fun welcomeBonusFlow(): d30.f_2<WelcomeBonusResponse>
    @Send
    fun sendGetWithdrawLimits(message: GetWithdrawLimitsRequest)

    @Receive
    fun getWithdrawLimitsFlow(): d30.f_2<GetWithdrawLimitsResponse>
    @Send
    fun sendAlterProfile(message: AlterProfileRequest)

    @Receive
    fun alterProfileFlow(): d30.f_2<AlterProfileResponse>
    @Send
    fun sendUnsubscribeAccountingUpdates(message: UnsubscribeAccountingUpdatesRequest)

    @Receive
    fun unsubscribeAccountingUpdatesFlow(): d30.f_2<UnsubscribeAccountingUpdatesResponse>
    /**
     * No flow is declared after this send.
     */
    @Send
    fun sendAddAlert(message: AddAlertRequest)

    @Send
    fun sendGetMiniBars(message: GetMiniBarsRequest)

    @Receive
    fun getMiniBarsFlow(): d30.f_2<GetMiniBarsResponse>
    @Send
    fun sendUnsubscribeHistory(message: UnsubscribeHistoryRequest)

    @Receive
    fun unsubscribeHistoryFlow(): d30.f_2<UnsubscribeHistoryResponse>
    @Send
    fun sendGetHistoryAndSubscribe(message: GetHistoryAndSubscribeRequest)

    @Receive
    fun getHistoryAndSubscribeFlow(): d30.f_2<GetHistoryAndSubscribeResponse>
    @Send
    fun sendSetUserAgent(message: SetUserAgentRequest)

    @Receive
    fun setUserAgentFlow(): d30.f_2<SetUserAgentResponse>
    /**
     * This is the only flow without a paired send. WsServiceWithObserver maps its events to
     * Connecting or Connected.
     */
    @Receive
    fun connectionEventsFlow(): d30.f_2<com.tinder.scarlet.WebSocket.Event>
}
