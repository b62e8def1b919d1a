/*
 * Declares the socket accounting operations: tariff, welcome bonus, top-up, favorite pairs,
 * currencies, balance, order create, alter, cancel and query calls, market submission and
 * convertKex2Rp. Every method is a suspend function that returns an RxJava Single. A caller
 * therefore first suspends to get the Single, then must subscribe to it to receive the response.
 * Amounts are passed as strings and order ids as Long values. Nullable parameters mark values a
 * caller may leave as null.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.AlterStopOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.AlterTradeOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CancelOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CancelOrdersResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ConvertKex2RpResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CreateStopOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CreateTradeOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetBalanceResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetClientTariffResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetCurrenciesResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetOrdersResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.SetFavoritePairResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.StopLossFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.SubmitOrderAsMarketResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TakeProfitFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TopUpSpecialResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TradeFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.WelcomeBonusResponse

import io.reactivex.Single

interface AccountingRemoteDataSource {

    /**
     * detailsWanted is nullable, so a caller may pass null instead of choosing true or false.
     */
    suspend fun getClientTariff(detailsWanted: Boolean?) : Single<GetClientTariffResponse>

    suspend fun getWelcomeBonus() : Single<WelcomeBonusResponse>

    /**
     * The amount is passed as text, not as a numeric type.
     */
    suspend fun topUpSpecial(amount: String) : Single<TopUpSpecialResponse>

    suspend fun setFavoritePair(pair: String, favorite: Boolean) : Single<SetFavoritePairResponse>

    suspend fun getCurrencies() : Single<GetCurrenciesResponse>

    suspend fun getBalance() : Single<GetBalanceResponse>

    /**
     * externalId defaults to null here, and Kotlin overrides inherit this default, so callers may
     * omit it on any implementation.
     */
    suspend fun createTradeOrder(tradeFields: TradeFields, externalId: String? = null) : Single<CreateTradeOrderResponse>

    /**
     * Only tradeFields is required. Every other argument is nullable, and this is the only order
     * call that takes an expiration.
     */
    suspend fun createStopOrder(tradeFields: TradeFields, stopPair: String?,
                        takeProfitFields: TakeProfitFields?,
                        stopLossFields: StopLossFields?,
                        reserveIfPossible: Boolean?,
                        expiration: Long?) : Single<CreateStopOrderResponse>

    /**
     * Unlike createTradeOrder, externalId is non-null with no default, so every alteration must
     * supply one.
     */
    suspend fun alterTradeOrder(orderId: Long, tradeFields: TradeFields, externalId: String) : Single<AlterTradeOrderResponse>

    /**
     * Mirrors createStopOrder's optional fields but has no expiration parameter.
     */
    suspend fun alterStopOrder(orderId: Long, tradeFields: TradeFields, stopPair: String?,
                               takeProfitFields: TakeProfitFields?, stopLossFields: StopLossFields?,
                               reserveIfPossible: Boolean?) : Single<AlterStopOrderResponse>

    suspend fun cancelOrder(orderId: Long) : Single<CancelOrderResponse>

    /**
     * Both identifiers are nullable, so the order can be looked up by orderId, by externalId, or
     * by both.
     */
    suspend fun getOrder(orderId: Long?, externalId: String?) : Single<GetOrderResponse>

    /**
     * Unlike cancelOrder, this call takes no order id and only nullable pair and filter values.
     */
    suspend fun cancelOrders(pair: String?, filter: String?) : Single<CancelOrdersResponse>

    suspend fun getOrders(firstDoneTs: Long?, firstActiveTs: Long?) : Single<GetOrdersResponse>

    suspend fun submitOrderAsMarket(orderId: Long) : Single<SubmitOrderAsMarketResponse>

    /**
     * The amount is passed as a String, as in topUpSpecial.
     */
    suspend fun convertKex2Rp(amount: String): Single<ConvertKex2RpResponse>

}
