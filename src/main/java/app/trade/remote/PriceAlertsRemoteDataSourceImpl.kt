/*
 * Each call tags a request with a fresh random UUID, starts listening on the websocket client's
 * reply stream for that id, and only then sends the request. The call returns the cached
 * single-reply stream rather than an awaited result. All four calls follow this same sequence on
 * the IO dispatcher.
 */
package app.trade.remote

import alerts.PriceAlert
import app.alerts.model.AddAlertRequest
import app.alerts.model.DeleteAlertsRequest
import app.alerts.model.GetAlertsRequest
import app.alerts.model.GetAlertsTotalRequest
import app.rx.WsServiceWithObserver
import app.rx.sendAddAlertRequest
import app.rx.sendDeleteAlertsRequest
import app.rx.sendGetAlertsRequest
import app.rx.sendGetAlertsTotalRequest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * ioContext is the Dispatchers object itself, so each method reaches its IO dispatcher through it.
 */
class PriceAlertsRemoteDataSourceImpl(
    val apiClient: WsServiceWithObserver,
    val ioContext: Dispatchers
) : PriceAlertsRemoteDataSource {

    override suspend fun getAlertsTotal() = coroutineScope {
        withContext(ioContext.IO) {
            // A new id per call keeps two concurrent requests of the same kind from taking each
            // other's replies.
            val request = GetAlertsTotalRequest(UUID.randomUUID().toString())
            // The reply is picked from the socket stream by the request id and kept; the request is
            // sent afterwards, so a reply that comes back at once is not missed.
            val response = apiClient.api.getAlertsTotalFlow()
                .filter { it.id == request.id }
                .firstOrError()
                .cache()
                .also { it.subscribe({ }, { }) }
            apiClient.sendGetAlertsTotalRequest(request)
            // The caller subscribes to this value to get the reply, and gets an error if the
            // stream ends before a matching reply arrives.
            response
        }
    }

    override suspend fun getAlerts(
        alertStatus: PriceAlert.AlertStatus,
        pairId: String?,
        limit: Long?
    ) = coroutineScope {
        withContext(ioContext.IO) {
            val request = GetAlertsRequest(
                id = UUID.randomUUID().toString(),
                alertStatus = alertStatus.value,
                rowNumber = limit ?: 0L,
                currency = pairId
            )

            // cache lets the early subscription and the caller's later one share the single reply.
            // The empty callbacks ignore errors there, so the caller still sees them.
            val response = apiClient.api.getAlertsFlow()
                .filter { it.id == request.id }
                .firstOrError()
                .cache()
                .also { it.subscribe({ }, { }) }
            apiClient.sendGetAlertsRequest(request)
            response
        }
    }

    override suspend fun addAlert(
        baseCurrency: String,
        quoteCurrency: String,
        alertType: PriceAlert.AlertType
    ) = coroutineScope {
        withContext(ioContext.IO) {
            // The callers hand the pair's name and the alert's price in as the two currencies.
            val request = AddAlertRequest(
                id = UUID.randomUUID().toString(),
                pair = baseCurrency,
                price = quoteCurrency,
                alertType = alertType.value
            )

            // The add reply is read from emptyResponse2Flow, while the delete reply is read from
            // emptyResponseFlow.
            val response = apiClient.api.emptyResponse2Flow()
                .filter { it.id == request.id }
                .firstOrError()
                .cache()
                .also { it.subscribe({ }, { }) }
            apiClient.sendAddAlertRequest(request)
            response
        }
    }

    override suspend fun deleteAlerts(ids: List<Long>) =
        coroutineScope {
            withContext(ioContext.IO) {
                // The ids are passed as given, so an empty list is still sent as a request.
                val request = DeleteAlertsRequest(id = UUID.randomUUID().toString(), alertIds = ids)

                val response = apiClient.api.emptyResponseFlow()
                    .filter { it.id == request.id }
                    .firstOrError()
                    .cache()
                    .also { it.subscribe({ }, { }) }
                apiClient.sendDeleteAlertsRequest(request)
                response
            }
        }
}
