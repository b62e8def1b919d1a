package app.trade.remote

import alerts.PriceAlert
import app.alerts.model.EmptyResponse
import app.alerts.model.GetAlertsResponse
import app.alerts.model.GetAlertsTotalResponse
import d30.o_2 as Call

interface TradePairRemoteSource {
    suspend fun fetchPairs(): Call<GetAlertsTotalResponse>

    suspend fun submitTrade(
        baseCurrency: String,
        quoteCurrency: String,
        highLimit: PriceAlert.AlertType
    ): Call<EmptyResponse>

    suspend fun fetchTrades(
        alertStatus: PriceAlert.AlertStatus,
        filterPairId: String?,
        filterTradeId: Long?
    ): Call<GetAlertsResponse>

    /**
     * Every id to cancel is passed in one call.
     */
    suspend fun cancelTrades(requestIds: List<Long>): Call<EmptyResponse>
}
