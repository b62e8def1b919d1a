/*
 * Pairs an alert count with a limit as one immutable value.
 */
package alerts

data class AlertsTotal(
  val total: Int,
  val limit: Int,
)
