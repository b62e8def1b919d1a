/*
 * Price-alert calls to the server; each suspends and then yields an RxJava Single of the typed
 * response, which the caller reads by subscribing or blocking.
 */
package app.trade.remote

import alerts.PriceAlert
import app.alerts.model.EmptyResponse
import app.alerts.model.GetAlertsResponse
import app.alerts.model.GetAlertsTotalResponse
import io.reactivex.Single

interface PriceAlertsRemoteDataSource {
    suspend fun getAlertsTotal(): Single<GetAlertsTotalResponse>

    /**
     * An alert is set by pair and type only; no price is passed.
     */
    suspend fun addAlert(
        baseCurrency: String,
        quoteCurrency: String,
        alertType: PriceAlert.AlertType
    ): Single<EmptyResponse>

    suspend fun getAlerts(
        alertStatus: PriceAlert.AlertStatus,
        pairId: String?,
        limit: Long?
    ): Single<GetAlertsResponse>

    /**
     * Every id to cancel is passed in one call.
     */
    suspend fun deleteAlerts(ids: List<Long>): Single<EmptyResponse>
}
