/*
 * Describes one price alert on a currency pair, with the target price kept as a string, plus
 * status and direction enums that each carry an integer code.
 */
package alerts

import java.util.Date

data class PriceAlert(
  val id: Long,
  val pairId: Long,
  val baseCurrency: String,
  val quoteCurrency: String,
  val alertStatus: AlertStatus,
  val alertType: AlertType,
  val alertPrice: String,
  val createdAt: Date,
  val performedAt: Date,
  val rowNumber: Long?,
) {

  enum class AlertStatus(val value: Int) {

    ACTIVE(0),
    PERFORMED(1),
    ;

    /**
     * The empty companion lets extension functions be declared on AlertStatus.Companion, and
     * likewise for AlertType.
     */
    companion object
  }

  enum class AlertType(val value: Int) {

    UP(0),
    DOWN(1),
    ;

    companion object
  }
}
