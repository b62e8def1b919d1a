package app.trade.remote

import alerts.PriceAlert
import app.alerts.model.AddAlertRequest
import app.alerts.model.DeleteAlertsRequest
import app.alerts.model.GetAlertsRequest
import app.alerts.model.GetAlertsTotalRequest
import app.rx.WsServiceWithObserver
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Each call tags its request with a fresh random id and answers with an Rx Single that filters the
 * shared reply stream for that id.
 */
class PriceAlertsRemoteDataSourceImpl(
    val apiClient: WsServiceWithObserver,
    val ioContext: Dispatchers
) : AlnoNorRemoteSource {

    override suspend fun getAlertsTotal() = coroutineScope {
        withContext(ioContext.IO) {
            // A new UUID per call keeps concurrent calls on the same stream from taking each
            // other's reply.
            val request = GetAlertsTotalRequest(UUID.randomUUID().toString())
            // The reply is picked from the socket stream by the request id; the request is sent afterwards.
            val response = apiClient.api.getAlertsTotalObservable()
                .filter { it.id == request.id }
                .firstOrError()
            apiClient.sendGetAlertsTotalRequest(request)
            // The caller gets the pending Single, not the reply; it fails if the stream completes
            // before a matching id arrives.
            response
        }
    }

    override suspend fun getAlerts(
        alertStatus: PriceAlert.AlertStatus,
        pairId: String?,
        limit: Long?
    ) = coroutineScope {
        withContext(ioContext.IO) {
            // A null limit is sent as 0L.
            val request = GetAlertsRequest(
                UUID.randomUUID().toString(),
                alertStatus.value,
                limit ?: 0L,
                pairId
            )

            val response = apiClient.api.getAlertsObservable()
                .filter { it.id == request.id }
                .firstOrError()
            apiClient.sendGetAlertsRequest(request)
            response
        }
    }

    override suspend fun createAlert(
        baseCurrency: String,
        quoteCurrency: String,
        alertType: PriceAlert.AlertType
    ) = coroutineScope {
        withContext(ioContext.IO) {
            // The id is the second argument here, not the first.
            val request = AddAlertRequest(
                alertType.value,
                UUID.randomUUID().toString(),
                baseCurrency,
                quoteCurrency
            )

            val response = apiClient.api.createAlertObservable()
                .filter { it.id == request.id }
                .firstOrError()
            apiClient.sendAddAlertRequest(request)
            response
        }
    }

    override suspend fun deleteAlerts(ids: List<Long>) =
        coroutineScope {
            withContext(ioContext.IO) {
                val request = DeleteAlertsRequest(UUID.randomUUID().toString(), ids)

                val response = apiClient.api.deleteAlertsObservable()
                    .filter { it.id == request.id }
                    .firstOrError()
                apiClient.sendDeleteAlertsRequest(request)
                response
            }
        }
}
