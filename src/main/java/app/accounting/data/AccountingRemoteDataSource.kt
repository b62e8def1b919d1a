/*
 * Declares the remote accounting calls: balance, currencies, tariff, profile changes, order
 * creation and cancellation, conversion, favourite pairs and welcome bonus. Each is a suspend
 * function that hands back an RxJava Single for one typed response, so a caller first resumes the
 * coroutine and then subscribes to the Single to get the reply.
 */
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
import io.reactivex.Single

/**
 * Interface for accessing remote accounting data
 */
interface AccountingRemoteDataSource {
    suspend fun getBalance(): Single<GetBalanceResponse>

    suspend fun getCurrencies(): Single<GetCurrenciesResponse>

    /**
     * autoRenew is nullable, so callers may leave it unset.
     */
    suspend fun getClientTariff(autoRenew: Boolean?): Single<GetClientTariffResponse>

    suspend fun alterProfile(accountId: String?, transactionTypes: List<String>): Single<AlterProfileResponse>

    suspend fun cancelOrder(reqId: Long): Single<CancelOrderResponse>

    suspend fun convertKex2Rp(acmId: String): Single<ConvertKex2RpResponse>

    suspend fun setFavoritePair(acmId: String, isActive: Boolean): Single<SetFavoritePairResponse>

    /**
     * Only tradeFields is required; the takeProfit and stopLoss blocks, strValue, boolValue and
     * longValue may each be null.
     */
    suspend fun createStopOrder(tradeFields: TradeFields, strValue: String?,
                                takeProfit: TakeProfitFields?, stopLoss: StopLossFields?,
                                boolValue: Boolean?, longValue: Long?): Single<CreateStopOrderResponse>

    suspend fun getWelcomeBonus(): Single<WelcomeBonusResponse>

    suspend fun createTradeOrder(trade: TradeFields): Single<CreateTradeOrderResponse>
}
