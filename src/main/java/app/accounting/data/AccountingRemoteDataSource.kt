package app.accounting.data

import api.messages.AlterProfileResponse
import api.messages.CancelOrderResponse
import api.messages.ConvertKex2RpResponse
import api.messages.CreateStopOrderResponse
import api.messages.CreateTradeOrderResponse
import api.messages.GetBalanceResponse
import api.messages.GetClientTariffResponse
import api.messages.GetCurrenciesResponse
import api.messages.SetFavoritePairResponse
import api.messages.StopLossFields
import api.messages.TakeProfitFields
import api.messages.TradeFields
import api.messages.WelcomeBonusResponse
import d30.o_2

/**
 * Interface for accessing remote accounting data
 */
interface AccountingRemoteDataSource {
    /**
     * The payload type is GetBalanceResponse.
     */
    suspend fun getBalance(): o_2<GetBalanceResponse>

    suspend fun getCurrencies(): o_2<GetCurrenciesResponse>

    suspend fun getClientTariff(autoRenew: Boolean?): o_2<GetClientTariffResponse>

    /**
     * strValue may be null; arrayList is required.
     */
    suspend fun alterProfile(accountId: String?, transactionTypes: List<String>): o_2<AlterProfileResponse>

    /**
     * The currency is identified by a numeric id, not by a code string.
     */
    suspend fun cancelOrder(reqId: Long): o_2<CancelOrderResponse>

    suspend fun convertKex2Rp(acmId: String): o_2<ConvertKex2RpResponse>

    suspend fun setFavoritePair(acmId: String, isActive: Boolean): o_2<SetFavoritePairResponse>

    /**
     * Only tradeFields is required; take-profit, stop-loss and the last three arguments may each
     * be null.
     */
    suspend fun createStopOrder(tradeFields: TradeFields, strValue: String?,
                                takeProfit: TakeProfitFields?, stopLoss: StopLossFields?,
                                boolValue: Boolean?, longValue: Long?): o_2<CreateStopOrderResponse>

    /**
     * Takes no arguments, unlike the per-currency calls.
     */
    suspend fun getWelcomeBonus(): o_2<WelcomeBonusResponse>

    /**
     * The payload type is CreateTradeOrderResponse.
     */
    suspend fun createTradeOrder(trade: TradeFields): o_2<CreateTradeOrderResponse>
}
