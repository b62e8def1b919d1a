/*
 * Optional key and value pair; both fields default to null.
 */
package app.trade.order2

data class TradeOrderAdditionalField(val key: String? = null, val value: String? = null)
