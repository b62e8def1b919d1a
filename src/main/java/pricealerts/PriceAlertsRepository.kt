package pricealerts

import alerts.AlertsTotal
import alerts.PriceAlert

/**
 * Every call suspends; the implementation runs it on Dispatchers.IO and throws any error the
 * server returns rather than returning it.
 */
interface PriceAlertsRepository {
  /**
   * Получить общее число алертов и лимит
   */
  suspend fun getAlertsTotal(): AlertsTotal

  /**
   * Получить список алертов
   */
  suspend fun getAlerts(
    status: PriceAlert.AlertStatus,
    pairName: String?,
    tsPerformedFrom: Long?
  ): List<PriceAlert>?

  /**
   * Создать алерт
   * @param baseCurrency  Базовая валюта.
   * @param quoteCurrency Валюта котировки.
   * @param alertType Тип алерта.
   */
  suspend fun createAlert(
    baseCurrency: String,
    quoteCurrency: String,
    alertType: PriceAlert.AlertType
  )

  /**
   * Удалить алерты
   * @param ids идентификаторы удаляемых алертов.
   */
  suspend fun deleteAlerts(ids: List<Long>)
}
