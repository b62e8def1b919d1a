/*
 * Implements the repository over a remote data source whose calls return RxJava Singles. Each
 * method switches to the IO dispatcher, blocks on the Single, and rethrows the body's error or
 * devError before using the body. Only getAlerts converts data: it drops incomplete alert records
 * and turns second-based timestamps into Dates.
 */
package pricealerts

import alerts.AlertsTotal
import alerts.PriceAlert
import io.reactivex.Single
import app.alerts.model.GetAlertsResponse
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.trade.remote.PriceAlertsRemoteDataSource

class PriceAlertsRepositoryImpl(
  private val api: PriceAlertsRemoteDataSource,
) : PriceAlertsRepository {

  override suspend fun getAlertsTotal(): AlertsTotal = coroutineScope {
    withContext(Dispatchers.IO) {
      val response = api.getAlertsTotal()
      val body = response.blockingGet()

      // error is checked before devError, so when both are set only error is thrown.
      body.error?.let { throw it }
      body.devError?.let { throw it }

      // A missing total or limit becomes 0.
      AlertsTotal(
        total = body.total ?: 0,
        limit = body.limit ?: 0
      )
    }
  }

  override suspend fun getAlerts(
    status: PriceAlert.AlertStatus,
    pairName: String?,
    tsPerformedFrom: Long?
  ): List<PriceAlert> = coroutineScope {
    withContext(Dispatchers.IO) {
      val response: Single<GetAlertsResponse> =
        api.getAlerts(status, pairName, tsPerformedFrom)
      val body = response.blockingGet()

      body.error?.let { throw it }
      body.devError?.let { throw it }

      (body.alerts ?: emptyList())
        .mapNotNull { dto ->
          val id = dto.alertId ?: return@mapNotNull null
          // A record lacking id, pair id, either currency, a known alert type or a price is
          // skipped instead of failing the whole list.
          val pairId = dto.pairId ?: return@mapNotNull null
          val base = dto.baseCurrency ?: return@mapNotNull null
          val quote = dto.quoteCurrency ?: return@mapNotNull null
          // The numeric code is matched against each enum constant's value, so an unmatched code
          // yields null and drops the record.
          val type = dto.alertType
            ?.let { v -> PriceAlert.AlertType.values().firstOrNull { it.value == v.toInt() } }
            ?: return@mapNotNull null
          val price = dto.alertPrice ?: return@mapNotNull null
          // A missing or unmatched status defaults to PERFORMED, whatever status was requested.
          val statusValue = dto.alertStatus
            ?.let { v -> PriceAlert.AlertStatus.values().firstOrNull { it.value == v.toInt() } }
            ?: PriceAlert.AlertStatus.PERFORMED
          // Timestamps arrive in seconds
          val tsCreated = dto.tsCreated?.let {
            // Seconds times 1000 give milliseconds, for example 1700 becomes 1700000; a missing
            // value becomes the current time.
            Date(1000L * it)
          } ?: Date()
          val tsPerformed = dto.tsPerformedFrom?.let {
            Date(it.toLong() * 1000)
          } ?: Date()

          PriceAlert(
            id = id,
            pairId = pairId,
            baseCurrency = base,
            quoteCurrency = quote,
            alertStatus = statusValue,
            alertType = type,
            alertPrice = price,
            createdAt = tsCreated,
            performedAt = tsPerformed,
            rowNumber = dto.rowNumber
          )
        }
    }
  }

  override suspend fun createAlert(
    baseCurrency: String,
    quoteCurrency: String,
    alertType: PriceAlert.AlertType
  ) {
    coroutineScope {
      withContext(Dispatchers.IO) {
        // Nothing is read from the body, so success means only that neither error field is set.
        val response = api.addAlert(baseCurrency, quoteCurrency, alertType)
        val body = response.blockingGet()

        body.error?.let { throw it }
        body.devError?.let { throw it }
      }
    }
  }

  override suspend fun deleteAlerts(ids: List<Long>) {
    coroutineScope {
      withContext(Dispatchers.IO) {
        val response = api.deleteAlerts(ids)
        val body = response.blockingGet()

        body.error?.let { throw it }
        body.devError?.let { throw it }
      }
    }
  }
}
