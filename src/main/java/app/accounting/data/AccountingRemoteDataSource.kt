package app.accounting.data

import api.messages.AlterProfileResponse
import api.messages.CancelOrderResponse
import api.messages.ConvertTokenResponse
import api.messages.CreateStopOrderResponse
import api.messages.CreateTradeOrderResponse
import api.messages.GetAccountSummaryResponse
import api.messages.GetBalanceResponse
import api.messages.GetClientTariffResponse
import api.messages.GetCurrenciesResponse
import api.messages.SetFavoritePairResponse
import api.messages.StopLossFields
import api.messages.TakeProfitFields
import api.messages.TradeFields
import d30.o_2

/**
 * Interface for accessing remote accounting data
 */
interface AccountingRemoteDataSource {
    /**
     * The payload type is GetBalanceResponse.
     */
    suspend fun getAccountInfo(): o_2<GetBalanceResponse>

    suspend fun getAccountList(): o_2<GetCurrenciesResponse>

    suspend fun setAutoRenew(autorenew: Boolean?): o_2<GetClientTariffResponse>

    /**
     * strValue may be null; arrayList is required.
     */
    suspend fun getTransactions(strValue: String?, arrayList: List<String>): o_2<AlterProfileResponse>

    /**
     * The currency is identified by a numeric id, not by a code string.
     */
    suspend fun getBalanceAt(currencyId: Long): o_2<CancelOrderResponse>

    suspend fun getAccountDetails(code: String): o_2<ConvertTokenResponse>

    suspend fun setAccountActive(currency: String, active: Boolean): o_2<SetFavoritePairResponse>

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
    suspend fun getAccountSummary(): o_2<GetAccountSummaryResponse>

    /**
     * The payload type is CreateTradeOrderResponse.
     */
    suspend fun createTradeOrder(add: TradeFields): o_2<CreateTradeOrderResponse>
}
